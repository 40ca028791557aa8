/*
 * Adds only showLoadingDialog to Mosby's MvpView, for views that can raise a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface LoadingDialogMvpView extends MvpView {

    void showLoadingDialog();

}
