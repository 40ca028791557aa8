/*
 * Marked @Deprecated, so any use draws compiler warnings. It renders a world ranking result, shows
 * an int page number and toggles a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.WorldRankingResult;

@Deprecated
public interface CarRefitWorldRankingView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderWorldRanking(WorldRankingResult result);
    void showRankingPage(int page);
}
