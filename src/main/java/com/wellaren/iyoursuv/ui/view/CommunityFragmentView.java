/*
 * Community fragment callbacks: the sign-in status result, and achievement awards delivered
 * together with a content string.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;

public interface CommunityFragmentView extends MvpView {

    void getSignInStatusSuccess(SignInStatusResult signInStatusResult);

    /**
     * The award bean comes with a separate content string, so the view gets the text to show in
     * the same call.
     */
    void resultGetAchievementAwards(AchievementAwardsBean awardsBean, String content);
}
