/*
 * Post detail contract: replies with awards and a follow type, reporting, collecting, achievement
 * awards, QiNiu tokens, and post detail loading with a load state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface PostDetailView extends MvpView {

    void addPostFollowDetailSuccess(AwardsBean awardsBean, int followType);

    void netWorkError();

    void showError();

    void showLoading();

    void showMultipleError(String errorMsg);

    void hideLoading();

    void successReportComment();

    void alreadyReportComment();

    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult);

    void successReportPost();

    void collectOpSuccess(String msg);

    void collectOpfail(String msg);

    void opFailed(String errMsg);

    /**
     * The loadState argument tells the view which kind of load produced this result, so it can
     * choose how to apply it.
     */
    void getPostDetailSuccess(
            PostAFollowDetailNetRqtResult mPostAFollowDetailNetRqtResult, int loadState);

    void resultGetAchievementAwards(AchievementAwardsBean data, String content);

    /**
     * A separate callback from addPostFollowDetailSuccess, used for a favor on a follow-up.
     */
    void addPostFollowFavorSuccess();

    void opSuccess();
}
