/*
 * Callbacks for the outcome of a main-manager application, with separate success, failure, network
 * and generic error calls.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface DiscussMainManagerApplyView extends MvpView {

    void applySuccess();

    void applyFailed();

    void netWorkError();

    void showError();
}
