/*
 * Callbacks for adding a post. Upload tokens arrive as a QiNiuTokenResult with an int token type,
 * and a successful post returns an AwardsBean. The three label levels (root, sub-list and full
 * list) each arrive through their own success callback. Errors come as a message, a plain error or
 * a network error, and loading shows either inline or in a bottom dialog, each with its own show
 * and hide.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussAddNormalActivityView extends MvpView{
    void getQiNiuTokenSuccess(QiNiuTokenResult result, int tokenType);
    void addPostDetailSuccess(AwardsBean result);
    void showMultipleError(String message);
    void getRootLabelListSuccess(GetRootLabelListResult data);

    void getLabelListSubResultSuccess(GetLabelListSubResult data);

    void getLabelListResultSuccess(GetLabelListResult data);

    void netWorkError();
    void showLoading();
    void hideLoading();

    void showError();
    void showLoadingAtBottomDialog();
    void hideLoadingAtBottomDialog();
}
