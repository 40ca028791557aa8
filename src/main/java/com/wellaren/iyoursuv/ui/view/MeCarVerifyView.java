/*
 * Car verification view built on ReceiveWelfareView. It reports verify results and status as a
 * boolean, a message and a UserCertCarInfoBean, shows the cert car info, and shows a cert cash
 * result.
 */
package com.wellaren.iyoursuv.ui.view;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.network.result.CertCashResult;
import com.wellaren.iyoursuv.network.result.UserCertCarInfoResult;

public interface MeCarVerifyView extends ReceiveWelfareView {

    void showCarVerifyResult(boolean b, String msg, UserCertCarInfoBean userCertCarInfoBean);

    void showCertCarInfo(UserCertCarInfoResult result);

    void showCarVerifyStatus(boolean b, String errorMsg, UserCertCarInfoBean userCertCarInfoBean);

    void showCertCash(@NonNull final UserCertCarInfoBean carInfoBean, final CertCashResult awardsBean);
}
