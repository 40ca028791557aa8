/*
 * Mosby view contract that receives a PushAuthInfoBean list, plus loading toggles in which
 * showLoading takes an int requestType.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PushAuthInfoBean;

import java.util.List;

public interface QAAuthStatusView extends MvpView{
    void showLoading(int requestType);

    void hideLoading();

    void showAuthStatus(List<PushAuthInfoBean> authInfos);
}
