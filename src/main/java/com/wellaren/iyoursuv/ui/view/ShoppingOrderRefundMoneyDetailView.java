/*
 * Callbacks for a refund detail screen: the detail result, refund progress, refund and cancel
 * results, refund button state, a loading dialog, toasts and error reports.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.network.result.ShoppingOrderRefundGoodsDetailResult;

public interface ShoppingOrderRefundMoneyDetailView extends StateMvpView {
    void showRefundDetail(ShoppingOrderRefundGoodsDetailResult result);

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * Progress arrives as an item status string, a result string and an int refund stock count.
     */
    void showRefundProgress(String orderItemStatus, String result, int refundStock);

    void showRefundResult(OnlyStatusBean onlyStatusBean);

    void showToast(CharSequence message);

    void showNetworkErrorToast();

    void showError(Throwable e);

    void loginQiYuSuccess();

    void showRefundButton(boolean isSubmitted);

    void showCancelResult(OnlyStatusBean onlyStatusBean);
}
