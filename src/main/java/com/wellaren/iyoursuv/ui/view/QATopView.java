/*
 * Mosby view contract whose showTopData receives an AdBean, two separately passed TopBean entries,
 * an int today count and a further TopBean list; other callbacks cover failure, refresh, finish
 * and network errors.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.TopBean;

import java.util.List;

public interface QATopView extends MvpView{
    void showTopData(AdBean ad, TopBean firstTop, TopBean secondTop, int todayCount, List<TopBean> tops);

    void showDataLoadFailed();

    void refreshData();

    void dataLoadFinish();

    void netWorkError();
}
