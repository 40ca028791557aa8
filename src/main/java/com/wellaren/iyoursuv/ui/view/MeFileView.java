/*
 * Mosby view contract for paged HotQuesBean lists, with separate network-error and
 * network-recovered callbacks and a loading indicator keyed by an int requestType.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;

import java.util.List;

public interface MeFileView extends MvpView{
    void showMeFile(int page, List<HotQuesBean> hotQueses);

    void meFileGetFailed();

    void networkError();

    void networkOk();

    void showLoading(int requestType);

    void hideLoading();
}
