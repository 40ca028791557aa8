/*
 * Mosby view contract whose askSuccess hands back the question and description strings with a
 * QuesToAuthInfoBean; askFailed, netWorkError and requestType-keyed loading cover the other cases.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.QuesToAuthInfoBean;

public interface QAAskView extends MvpView{

    void showLoading(int requestType);

    void hideLoading();

    void askSuccess(String question, String desc, QuesToAuthInfoBean quesToAuthInfo);

    void askFailed();

    void netWorkError();
}
