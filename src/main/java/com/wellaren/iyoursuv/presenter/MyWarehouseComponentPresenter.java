/*
 * Holds only MvpBasePresenter's attach and detach behaviour for MyWarehouseComponentView and adds
 * no methods.
 */
package com.wellaren.iyoursuv.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.ui.view.MyWarehouseComponentView;

public class MyWarehouseComponentPresenter extends MvpBasePresenter<MyWarehouseComponentView> {
}
