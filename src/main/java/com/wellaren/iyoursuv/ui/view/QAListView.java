/*
 * Question list view whose own callback delivers only ads.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AdBean;

import java.util.List;

public interface QAListView extends NetworkStateMvpView {

    void showAds(List<AdBean> result);
}
