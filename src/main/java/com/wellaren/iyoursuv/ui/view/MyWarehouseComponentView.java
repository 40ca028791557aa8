/*
 * Declares no methods of its own; only its MvpView type ties it to a presenter.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface MyWarehouseComponentView extends MvpView {
}
