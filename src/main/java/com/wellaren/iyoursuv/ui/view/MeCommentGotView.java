/*
 * Mosby view contract for paged received scores: each delivery pairs its page number with a
 * GetScoreInfosBean, alongside failure and network-error callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.GetScoreInfosBean;

public interface MeCommentGotView extends MvpView{
    void showMeGotScores(int page, GetScoreInfosBean getScoreInfos);

    void meGotScoresGetFailed();

    void networkError();
}
