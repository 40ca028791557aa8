/*
 * Callbacks for a screen that shows a list of refund goods, or an empty state in its place.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;

import java.util.List;

public interface ShoppingOrderRefundEditView extends StateMvpView {
    void showRefundGoods(List<ShopOrderGoodsBean> shopOrderGoodsBeanList);
    void showRefundEmpty();
}
