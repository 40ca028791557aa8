/*
 * Mosby view contract for goods detail: a presenter can deliver a GoodsDetailInfoBean, a default
 * SendGoodsInfoBean and an int charge result code, or report request failure, network error and
 * loading.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.GoodsDetailInfoBean;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;

public interface MeShopGoodsDetailView extends MvpView{
    void onReqFailed();

    void netWorkError();

    void showLoading();

    void hideLoading();

    void showGoodsDetail(GoodsDetailInfoBean goodsDetailInfo);

    void showDefaultSendGoodsInfo(SendGoodsInfoBean sendGoodsInfo);

    void showChargeResult(int code);
}
