/*
 * Marker interface that adds no methods to Mosby's MvpView, giving its screen a distinct view
 * type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MyOrderView extends MvpView {

}
