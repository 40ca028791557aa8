/*
 * Network view contract for an award application form. The presenter reads the apply type, award,
 * refit award info and remark. It writes back name, address, phone, city and agreement, and drives
 * loading dialogs, a notice and a countdown.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;

public interface AwardApplyView extends NetworkView {

    int getApplyType();

    RefitAwardInfoResult getRefitAwardInfo();

    ActionAwardsBean getAward();


    void setName(String name);

    void setAddress(String detailAddress);

    void setPhone(String phone);

    void setCity(String city);

    String getRemark();

    void setAgreed(boolean agreed);


    void showSubmitLoading();

    void hideLoadingDialog();

    void showLoadingDialog();

    void showNoticeDialog();

    void onCountdown(long times);
}
