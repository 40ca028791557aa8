/*
 * Contract for the rich editor: draft save and delete, submit, tag-label loading, loading
 * indicators, a QiNiu token without a position, and a message error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface EditRichView extends MvpView{

    /**
     * Draft and submit outcomes each have their own success and failure callbacks, so the view can
     * tell which operation finished.
     */
    void saveDraftsNetworkSuccess();

    void saveDraftsNetworkFail();

    void addPostFailed();

    void addPostDetailSuccess(AwardsBean awardsBean);

    void deleteDraftsNetworkSuccess();

    void deleteDraftsNetworkFail();

    void getRootLabelListSuccess(GetRootLabelListResult getRootLabelListResult);

    void getLabelListResultSuccess(GetLabelListResult getLabelListResult);

    void getLabelListSubResultSuccess(GetLabelListSubResult getLabelListSubResult);

    void netWorkError();

    void showError();

    /**
     * The general and bottom-dialog loaders are opened and closed through separate pairs, so each
     * show needs its matching hide.
     */
    void showLoading();

    void showLoadingAtBottomDialog();

    void hideLoading();

    void hideLoadingAtBottomDialog();

    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult);

    void showMultipleError(String s);
}
