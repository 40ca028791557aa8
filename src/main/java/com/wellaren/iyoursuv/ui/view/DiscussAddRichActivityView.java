/*
 * Contract for the rich-post editor activity. It covers draft save and delete results, post
 * submission results, the three levels of tag-label loading, two separate loading indicators, and
 * QiNiu token delivery for uploads.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussAddRichActivityView extends MvpView{

    /**
     * Draft saving and deleting each report success and failure through separate callbacks, kept
     * apart from the post-submit ones below.
     */
    void saveDraftsNetworkSuccess();

    void saveDraftsNetworkFail();

    void addPostFailed();

    /**
     * On success the view receives an AwardsBean, whose awards the view can show.
     */
    void addPostDetailSuccess(AwardsBean awardsBean);

    void deleteDraftsNetworkSuccess();

    void deleteDraftsNetworkFail();

    void getRootLabelListSuccess(GetRootLabelListResult getRootLabelListResult);

    void getLabelListResultSuccess(GetLabelListResult getLabelListResult);

    void getLabelListSubResultSuccess(GetLabelListSubResult getLabelListSubResult);

    void netWorkError();

    void showError();

    /**
     * Two pairs of loading callbacks exist: one for a general indicator and one for a bottom
     * dialog. Each show call needs its matching hide call.
     */
    void showLoading();

    void showLoadingAtBottomDialog();

    void hideLoading();

    void hideLoadingAtBottomDialog();

    /**
     * Carries a message string, unlike showError, which takes no arguments.
     */
    void showMultipleError(String content);

    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult);
}
