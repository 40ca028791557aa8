/*
 * Prefecture feed contract: post pages at a position, prefecture detail, follow or sign results,
 * achievement awards, loading, and operation outcomes.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;

public interface DiscussPrefectureView extends MvpView {

    /**
     * The isLoadMore flag decides between appending and replacing, and position says which list
     * the page belongs to.
     */
    void showPostDetails(DiscussOperationNetRqtResult result, boolean isLoadMore, int position);

    void netWorkError();

    void showError();

    void attentionOrSignSuccess();

    void attentionOrSignFailed();

    void getPrefectureDetailSuccess(PrefectureDetailResult result);

    void showLoading();

    void hideLoading();

    /**
     * The tag name comes with the awards, so the view can say which prefecture earned them.
     */
    void resultGetAchievementAwards(AchievementAwardsBean result, String tagName);

    void opSuccess();

    void opFailed(String errMsg);
}
