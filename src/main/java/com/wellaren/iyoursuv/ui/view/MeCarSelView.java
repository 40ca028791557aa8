/*
 * Mosby view contract for brand selection: a presenter delivers a BrandInfoBean list, or reports
 * failure, a network error, attention success or loading state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;

import java.util.List;

public interface MeCarSelView extends MvpView{
    void onSuccess(List<BrandInfoBean> brandInfos);

    void onFailed();

    void netWorkError();

    void successAttentionCar();

    void showLoading();

    void hideLoading();
}
