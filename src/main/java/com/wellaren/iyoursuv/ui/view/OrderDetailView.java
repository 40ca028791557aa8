/*
 * Order detail screen that extends the welfare-receive view with order, Czz card, goods-order,
 * customer-service and loading-dialog callbacks. A presenter reports outcomes through showError
 * with a Throwable, onOrderUpdated with a success flag and order id, and showReceiveResult.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.network.result.CzzCardResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;

public interface OrderDetailView extends ReceiveWelfareView {

    void showOrderInfo();

    void showOrderError();

    /**
     * 得到CZZ卡的信息
     */
    void showCzzCard(int position, CzzCardResult czzCardResult);

    /**
     * Redeclares the showToast inherited from ReceiveWelfareView with the same signature, so one
     * implementation serves both.
     */
    @Override
    void showToast(CharSequence msg);

    /**
     * 显示领取结果
     */
    void showReceiveResult(ReturnIntegrationReceiveBean receiveBean);

    void showShopOrder(ShopOrderBean shopOrderBean);

    /**
     * 得到商品订单
     */
    void showGoodsOrder(GoodsOrderResult result);

    /**
     * 提示页面失败
     */
    void showError(Throwable error);

    /**
     * 更新订单完成
     */
    void onOrderUpdated(boolean success, String orderId);

    /**
     * 隐藏订单
     */
    void hideOrderList();

    /**
     * 登录七鱼成功
     */
    void loginQiYuSuccess();

    /**
     * 七鱼客服
     */
    void showServiceUrl(String qiyuUrl);

    /**
     * Accepts any CharSequence as the long toast text.
     */
    void showLongToast(CharSequence shopOrderIsSendConfirmed);

    void showLoadingDialog();

    void hideLoadingDialog();
}
