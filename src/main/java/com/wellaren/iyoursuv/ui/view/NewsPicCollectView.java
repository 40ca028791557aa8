/*
 * Callbacks for a news detail screen: the NewsBean itself, a comment send result with its
 * AwardsBean and message, a collect result with a message, a favor click and favor result,
 * achievement awards with a load-more flag, and a network error.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;

public interface NewsPicCollectView extends MvpView {
    void resultGetNewsDetail(NewsBean newsBean);

    void netWorkError();

    void resultGetAchievementAwards(boolean isLoadMore, AchievementAwardsBean achievement);

    void resultSendComment(boolean isPost, AwardsBean awards, String msg);

    void resultCollectOp(boolean isCollect, String msg);

    void showFavorClicked();

    void resultFavor(boolean isFavor);
}
