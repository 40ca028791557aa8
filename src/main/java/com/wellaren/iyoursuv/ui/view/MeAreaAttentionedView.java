/*
 * Callbacks for the list of followed areas, with a loading dialog, success or failure, and network
 * errors.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostUserTagBean;

import java.util.List;

public interface MeAreaAttentionedView extends MvpView {

    void showLoadingDialog();

    void hideLoadingDialog();

    void successGetAreasAttentioned(List<PostUserTagBean> areaBeanList);

    void failedGetAreasAttentioned();

    void netWorkError();
}
