/*
 * Mosby view contract for paged given scores: each delivery pairs its page number with a
 * GiveScoreInfosBean, alongside failure and network-error callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.GiveScoreInfosBean;

public interface MeCommentGivenView extends MvpView{
    void showMeGivenScores(int page, GiveScoreInfosBean givenScoreInfos);

    void failedGetGivenScores();

    void networkError();
}
