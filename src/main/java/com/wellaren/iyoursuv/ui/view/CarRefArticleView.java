/*
 * Adds one callback to NetworkStateMvpView, taking NewsBean items, a page number and a video-list
 * flag.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

public interface CarRefArticleView extends NetworkStateMvpView {
    void resultGetRefArticleList(List<NewsBean> dataList, int curPage, boolean isVideoList);
}
