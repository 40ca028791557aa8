/*
 * Single-method MvpView that asks the implementer to show a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface DialogLoadingView extends MvpView {
    void showLoadingDialog();
}
