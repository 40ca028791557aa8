/*
 * Contract for the normal post editor: submit success with awards, errors, two loading indicators,
 * QiNiu tokens by image position, and three levels of tag-label loading.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface EditNormalView extends MvpView{

    void showError();

    void netWorkError();

    void hideLoading();

    void showLoading();

    void hideLoadingAtBottomDialog();

    void showLoadingAtBottomDialog();

    /**
     * The imgPos argument links each token to the image slot it was requested for.
     */
    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult,int imgPos);

    void addPostDetailSuccess(AwardsBean awardsBean);

    void showMultipleError(String errorMsg);

    /**
     * Root, label and sub-label results arrive through separate callbacks, one for each level of
     * the tag hierarchy.
     */
    void getRootLabelListSuccess(GetRootLabelListResult getRootLabelListResult);

    void getLabelListResultSuccess(GetLabelListResult getLabelListResult);

    void getLabelListSubResultSuccess(GetLabelListSubResult getLabelListSubResult);

}
