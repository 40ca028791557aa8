/*
 * Mosby view contract whose showShopInfo passes a BuyInfoBean and a GoodsModuleBean list tagged
 * with an int requestType, the same tag that failedReqShopInfo receives.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.BuyInfoBean;
import com.wellaren.iyoursuv.model.bean.GoodsModuleBean;

import java.util.List;

public interface MeShopView extends MvpView{
    void failedReqShopInfo(int requestType);

    void netWorkError();

    void showShopInfo(int requestType, BuyInfoBean buyInfo, List<GoodsModuleBean> goodsModules);
}
