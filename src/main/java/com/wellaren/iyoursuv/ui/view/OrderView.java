/*
 * Order list screen built on the welfare-receive view. Orders arrive page by page with the page
 * index, and order updates, errors, the empty state and a loading dialog each have their own
 * callback.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;

public interface OrderView extends ReceiveWelfareView {

    void showOrderInfo();

    void showOrderError();

    void showReceiveResult(ReturnIntegrationReceiveBean receiveBean);

    /**
     * currentPageIndex identifies which page of orders this result belongs to.
     */
    void showOrderPage(CommonPageListResult<ShopOrderBean> orderPageList, int currentPageIndex);

    void showGoodsOrder(GoodsOrderResult result);

    void showError(Throwable e);
    
    void onOrderUpdated(boolean success, String orderId);

    void showServiceUrl(String qiyuUrl);

    void showEmptyState();
    void showLoadingDialog();
    void hideLoadingDialog();
}
