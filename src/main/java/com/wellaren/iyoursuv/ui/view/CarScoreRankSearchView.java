/*
 * MVP view for score rank search. It receives search history and hot words as plain strings, and
 * average score beans.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;

import java.util.List;

public interface CarScoreRankSearchView extends MvpView {

    void showSearchHistory(List<String> historyBeanList);

    void showSearchHotWords(List<String> hotWordBeanList);

    void showAvgScores(List<CarScoreAvgBean> carScoreAvgBeanList);

}
