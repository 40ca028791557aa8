/*
 * Mosby view contract that receives a ChargeRecordBean list and also offers loading toggles and a
 * network-error callback.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.ChargeRecordBean;

import java.util.List;

public interface MeShopChargeRecordView extends MvpView{
    void showLoading();

    void hideLoading();

    void netWorkError();

    void showChargeRecord(List<ChargeRecordBean> chargeRecords);
}
