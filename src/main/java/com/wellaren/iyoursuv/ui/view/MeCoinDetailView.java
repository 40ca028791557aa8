/*
 * Mosby view contract that receives a list of AwardsRecordBean entries and hides or shows loading,
 * with showLoading carrying an int requestType.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsRecordBean;

import java.util.List;

public interface MeCoinDetailView extends MvpView{
    void showAwardsRecords(List<AwardsRecordBean> awardsRecords);

    void showLoading(int requestType);

    void hideLoading();
}
