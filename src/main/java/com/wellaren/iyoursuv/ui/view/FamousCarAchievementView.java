/*
 * Single-result view: one call renders a FamousCarAchievementResult, and loading-dialog show and
 * hide are its only other callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;

public interface FamousCarAchievementView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderAchievement(FamousCarAchievementResult result);
}
