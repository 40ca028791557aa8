/*
 * View contract from which a presenter reads an application form and an agreement flag, then shows
 * a notice or countdown.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.request.AwardApplyFormBean;

public interface AwardVirtualApplyView extends MvpView {
    AwardApplyFormBean getApplyForm();

    boolean isAgreed();

    void showNoticeDialog();

    void onCountdown(long times);

}
