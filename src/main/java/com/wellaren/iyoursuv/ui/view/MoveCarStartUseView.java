/*
 * Network view for activation. It marks start and finish, shows an error message or a
 * MoveCarActivateBean result, and controls the toast and loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.MoveCarActivateBean;

public interface MoveCarStartUseView extends NetworkView {
    void onActivateStarted();
    void showLoadingDialog();
    void hideLoadingDialog();
    void showToast(CharSequence msg);
    void showActivateError(String msg);
    void onActivateFinished();
    void showActivateResult(MoveCarActivateBean activateBean);
}
