/*
 * Minimal Mosby view whose only callback renders a list of NewsBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

public interface GroupBuyNewsView extends MvpView {
    void renderNews(List<NewsBean> newsBeans);
}
