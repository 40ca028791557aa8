/*
 * Extends StateMvpView to render a list of AllRankingsBean, or to show an empty view instead.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AllRankingsBean;

import java.util.List;

public interface DisRankView extends StateMvpView {

    void showEmptyView();
    void renderAllRankings(List<AllRankingsBean> rankings);
}
