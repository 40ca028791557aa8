/*
 * Network view for a modify action, with start, success and error-message callbacks plus toast and
 * loading control.
 */
package com.wellaren.iyoursuv.ui.view;

public interface MoveCarModifyView extends NetworkView {
    void onModifyStarted();
    void showLoadingDialog();
    void hideLoadingDialog();
    void showToast(CharSequence msg);

    void showModifyError(String msg);
    void onModifySucceeded();
}
