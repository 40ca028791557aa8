/*
 * Callbacks for a news item's comments. The first load and each update deliver NewsCommentBean
 * lists and have their own failure callbacks, and a failed update carries an isLoadMore flag.
 * Other outcomes cover posting a comment (AwardsBean or failure), reporting one (success or
 * already reported), adding experience and assets, achievement awards with a load-more flag,
 * multiple-error messages and a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;

import java.util.List;

public interface NewsDetailCommentsView extends MvpView {
    void newsCommentsGetSuccess(List<NewsCommentBean> data);

    void updateNewsCommentsSuccess(List<NewsCommentBean> data);

    void newsCommentsGetFailed();

    void updateNewsCommentsFailed(boolean isLoadMore);

    void commentFailed();

    void commentSuccess(AwardsBean data);

    void resultGetAchievementAwards(boolean isLoadMore, AchievementAwardsBean achievement);

    void showMultipleError(String msg);

    void netWorkError();
    void successReportComment();
    void alreadyReportComment();

    void addExpAndAssetsFailed();

    void addExpAndAssetsSuccess(AwardsBean data);
}
