/*
 * Presenter bound to SearchDisView, with no state or behaviour beyond MvpBasePresenter's view
 * attachment.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.SearchDisView;

public class SearchDisPresenter extends MvpBasePresenter<SearchDisView> {


    public SearchDisPresenter() {
    }
}
