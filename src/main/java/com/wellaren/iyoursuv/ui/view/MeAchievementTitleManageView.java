/*
 * Achievement title management: loading state, the achievement list, awards for one achievement,
 * and the result of setting the default title.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AchievementBean;

import java.util.List;

public interface MeAchievementTitleManageView extends MvpView {

    void showStateLoading();

    /**
     * The AchievementBean comes back with the awards, so the view knows which entry they belong
     * to.
     */
    void resultGetAchievementAwards(AchievementAwardsBean awardsBean, String content, AchievementBean achievementBean);

    /**
     * On this callback the view gets the outcome flag together with the achievement whose default
     * status was replaced.
     */
    void resultSetDefaultAchievementTitle(boolean isSuccess, AchievementBean replacedDefaultAchievementBean);

    void netError();

    void resultGetAchievementDataList(List<AchievementBean> achievementBeanList);
}
