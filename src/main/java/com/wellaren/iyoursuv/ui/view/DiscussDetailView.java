/*
 * Discussion detail contract: reply success with awards and a follow type, comment and post
 * reporting, collect results, achievement awards and QiNiu tokens.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;

public interface DiscussDetailView extends MvpView {

    /**
     * The followType argument lets the view tell which kind of follow-up was added.
     */
    void addPostFollowDetailSuccess(AwardsBean awardsBean, int followType);

    void netWorkError();

    void showError();

    void showLoading();

    void showMultipleError(String errMsg);

    void hideLoading();

    /**
     * A report can come back in two ways, as newly filed or as already reported, and each has its
     * own callback.
     */
    void successReportComment();

    void alreadyReportComment();

    void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult);

    void successReportPost();

    /**
     * Collect success and failure both carry a message string for the view to show.
     */
    void collectOpSuccess(String msg);

    void collectOpfail(String msg);

    void resultGetAchievementAwards(AchievementAwardsBean awardsBean, String text);
}
