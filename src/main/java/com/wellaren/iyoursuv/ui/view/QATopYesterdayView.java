/*
 * Mosby view contract whose showTopData takes one TopBean and a list of TopBean entries; failure,
 * network-error and loading callbacks complete it.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.TopBean;

import java.util.List;

public interface QATopYesterdayView extends MvpView{
    void showTopData(TopBean topBean, List<TopBean> yesterdayTopBeans);

    void showDataLoadFailed();

    void netWorkError();

    void showLoading();

    void hideLoading();
}
