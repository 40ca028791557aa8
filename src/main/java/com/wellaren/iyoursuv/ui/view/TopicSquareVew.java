/*
 * Callbacks for a topic square screen: a banner list of AdBean, a classify result and an empty
 * state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;

import java.util.List;

public interface TopicSquareVew extends StateMvpView {
    void showBanners(List<AdBean> bannerData);
    void showClassify(TopicSquareClassifyResult result);
    void showEmptyView();
}
