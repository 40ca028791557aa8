/*
 * Extends StateMvpView so rankings render per tab String, with a separate callback for empty
 * rankings.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.RankingsBean;

import java.util.List;

public interface DisRankListView extends StateMvpView {

    void showEmptyRankings();
    void renderRankings(String tab, List<RankingsBean> rankings);

}
