/*
 * Welfare view base for the order screens. It receives the gift points config and the receive
 * result, and declares a showToast that OrderDetailView redeclares.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;

public interface ReceiveWelfareView extends NetworkStateMvpView {

    /**
     * 礼品对应的积分值
     */
    void showWelfareConfig(WelfareConfigResult result);

    /**
     * 用户领取福利的结果
     */
    void showWelfareReceive(WelfareReceiveResult result);

    void showToast(CharSequence charSequence);
}
