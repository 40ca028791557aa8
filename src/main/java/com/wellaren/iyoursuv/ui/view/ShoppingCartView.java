/*
 * Callbacks for a shopping cart screen, covering cart goods, invalid and selected goods, lists of
 * SelectableItemDecorator-wrapped goods, an edit-mode switch, per-goods count and price updates
 * keyed by goodsId, an older balance, delete and edit results, and messages at three levels.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.ui.adapter.ShoppingCartEditAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.multipleselect.SelectableItemDecorator;

import java.util.List;

public interface ShoppingCartView extends StateMvpView {
    void showError(String msg);
    void showWarning(String msg);

    void showCartGoods(List<CartGoodsBean> list);
    void showOlderBalance(OlderBalanceResult olderBalanceResult);
    void showCartCount(int uncheckedCount);
    /**
     * Goods are addressed by their int goodsId, so the implementation must find the matching row
     * itself.
     */
    void updateGoodsCount(int goodsId, int result);

    void setEditMode(boolean isEditMode);

    void showSelectableGoods(List<SelectableItemDecorator<CartGoodsBean>> cartGoodsBeans);

    void hideLoading();

    void showMessage(String msg);

    void showInvalidGoods(List<CartGoodsBean> cartInvalidGoods);

    void showSelectedGoods(List<CartGoodsBean> selectedGoods);

    void showEditResult(EmptyResult emptyResult);

    /**
     * Passes the price condition id, goods id and stock count together with a
     * ShoppingCartEditAdapter.OnSetPriceTypeSuccess callback, so the implementation holds an
     * adapter callback it can invoke.
     */
    void setPriceType(String priceConditionId, int goodsId, int stocks,
                      ShoppingCartEditAdapter.OnSetPriceTypeSuccess mSetLastPriceTypeMethod);

    void showAllSelectableGoods(List<SelectableItemDecorator<CartGoodsBean>> newSelectableItemDecoratorList);

    void showDeleteResult(EmptyResult emptyResult);

    void showLoadingDialog();

    void hideLoadingDialog();

    /**
     * Increase and decrease both take the same ShoppingCartEditAdapter.OnIncreaseRequestSuccess
     * callback type, so one callback type serves both directions.
     */
    void increaseGoodsCount(int goodsId, int result,
                            ShoppingCartEditAdapter.OnIncreaseRequestSuccess mAddLastGoodsInGroupMethod);

    void decreaseGoodsCount(int goodsId, int result,
                            ShoppingCartEditAdapter.OnIncreaseRequestSuccess mRemoveLastGoodsInGroupMethod);

    void updateGoodsPrice(int goodsId, int result);
}
