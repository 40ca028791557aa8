/*
 * Loads the goods available for an after-sale request and merges them with a caller-supplied list
 * of previously selected goods. loadRefundEditList sends the request through the injected
 * mallNetService. On an IO thread, it rewrites the returned items so that each one takes the
 * default flag, selection and quantity of the matching SKU. It then switches to the main thread
 * and hands the list to the view. Both success and failure call showStateLoading, followed by
 * either showRefundGoods or handleResultException, and only while the view is attached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.network.request.ShoppingOrderAfterSaleBaseRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.ShoppingOrderEditGoodsResult;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundEditView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShoppingOrderRefundEditPresenter
        extends MvpBasePresenter<ShoppingOrderRefundEditView> {

    /**
     * Injected after construction by the members injector; null inside the constructor.
     */
    public MallNetService mallNetService;
    public Context context;

    public ShoppingOrderRefundEditPresenter(Context context) {
        this.context = context;
    }

    /**
     * 请求退款编辑列表信息
     */
    public void loadRefundEditList(final ShoppingOrderAfterSaleBaseRequest request,
            final List<ShopOrderGoodsBean> selectedGoods) {
        // When offline, no request is made and CommonResult.sNetException goes through
        // handleResultException, the same path a failed request takes.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showStateLoading();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showStateContent();
        }
        // observeOn(Schedulers.io()) runs the merge in map on an IO thread. The later
        // observeOn(mainThread) brings the result back for the view calls.
        mallNetService.getRefundEditList(request)
                .observeOn(Schedulers.io())
                .map(new Func1<ShoppingOrderEditGoodsResult, List<ShopOrderGoodsBean>>() {
                    @Override
                    public List<ShopOrderGoodsBean> call(
                            ShoppingOrderEditGoodsResult shoppingOrderEditGoodsResult) {
                        // A null result or an empty list maps to null rather than to an empty
                        // list, so showRefundGoods receives null in that case.
                        if (shoppingOrderEditGoodsResult != null &&
                                !IYourSuvUtil.isListEmpty(shoppingOrderEditGoodsResult.getList())) {
                            List<ShopOrderGoodsBean> newSelectedGoods =
                                    shoppingOrderEditGoodsResult.getList();
                            if (IYourSuvUtil.isListNotEmpty(newSelectedGoods)
                                    && IYourSuvUtil.isListNotEmpty(selectedGoods)) {
                                // 设置拿到的商品信息和原先的是否 默认的、是否选中、物品数量 保持一致
                                int count = newSelectedGoods.size();
                                int selectedCount = selectedGoods.size();
                                for (int i = 0; i < count; i++) {
                                    ShopOrderGoodsBean newSelectedGoodsBean = newSelectedGoods.get(i);
                                    // The server quantity is saved as originalItemNum before any
                                    // overwrite. Example: the server returns SKU 7 with itemNum 3,
                                    // and selectedGoods has SKU 7 with itemNum 1 and selected
                                    // true. The item ends with originalItemNum 3, itemNum 1 and
                                    // selected true. This only happens when selectedGoods is
                                    // non-empty.
                                    newSelectedGoodsBean.setOriginalItemNum(newSelectedGoodsBean.getItemNum());
                                    int newSelectedSkuId = newSelectedGoodsBean.getItemSkuId();
                                    for (int j = 0; j < selectedCount; j++) {
                                        ShopOrderGoodsBean selectedGoodsBean = selectedGoods.get(j);
                                        int selectedSkuId = selectedGoodsBean.getItemSkuId();
                                        // Items whose SKU has no match keep the server's default,
                                        // selected and itemNum values.
                                        if (newSelectedSkuId == selectedSkuId) {
                                            newSelectedGoodsBean
                                                    .setDefault(selectedGoodsBean.isDefault());
                                            newSelectedGoodsBean
                                                    .setSelected(selectedGoodsBean.isSelected());
                                            newSelectedGoodsBean
                                                    .setItemNum(selectedGoodsBean.getItemNum());
                                        }
                                    }
                                }
                            }
                            // The server's own list is returned, modified in place.
                            return newSelectedGoods;
                        } else {
                            return null;
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<ShopOrderGoodsBean>>() {
                    @Override
                    public void onNext(List<ShopOrderGoodsBean> shopOrderGoodsBeen) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            getView().showRefundGoods(shopOrderGoodsBeen);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            getView().handleResultException(e);
                        }
                    }
                });
    }
}
