/*
 * Loading, toast and state view contract that receives each stage of phone binding from its
 * presenter. Stages are the code being sent, the first bind response, the confirmation response,
 * and a one-key login phone result together with its token request. It also has calls for a notice
 * dialog and a countdown.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.request.TokenRequest;
import com.wellaren.iyoursuv.network.result.BindPhoneResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindPhoneResult;
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult;

/**
 * 校验验证码和绑定手机VIEW
 */
public interface BindPhoneView extends LoadingToastNetworkStateMvpView{

    void showCodeSent();

    /**
     * 绑定手机第一步骤
     */
    void showBindResult(BindPhoneResult result);

    /**
     * 绑定中第二步骤
     */
    void showConfirmBindResult(ConfirmBindPhoneResult result);

    /**
     * 一键登录
     */
    void showShanyanPhone(ShanyanPhoneResult result, TokenRequest token);


    void showNoticeDialog();

    void onCountdown(long times);
}
