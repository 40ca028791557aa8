/*
 * Marker view type that declares no methods beyond the Mosby MvpView marker.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface CarFilterBrandView extends MvpView{
}
