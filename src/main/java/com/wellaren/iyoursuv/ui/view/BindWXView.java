package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.BindResult;
import com.wellaren.iyoursuv.network.result.ConfirmBindWXResult;

/**
 * 绑定微信view
 */
public interface BindWXView extends LoadingNetworkStateMvpView{

    /**
     * 绑定微信结果
     */
    void showBindWXResult(BindResult result);

    /**
     * 确认绑定微信第二步骤
     */
    void showConfirmWXResult(ConfirmBindWXResult result);
}
