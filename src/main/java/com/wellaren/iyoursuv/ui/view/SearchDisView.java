/*
 * Lets a presenter read the current search text from the view; it is the only member this
 * interface declares.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface SearchDisView extends MvpView {

    String getSearchString();

}
