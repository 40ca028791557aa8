/*
 * Marker view interface that declares no methods of its own. It only gives a presenter a distinct
 * view type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface DiscussSubManagerView extends MvpView{

}
