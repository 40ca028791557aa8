/*
 * Collect contract for articles: a presenter reports a collected topic together with its article,
 * or the outcome of a collect or uncollect request along with the adapter position of the list row
 * it concerns.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicBean;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;

public interface NewsCollectView extends NetworkStateMvpView {

    /**
     * 获取收藏过主题的文章
     */
    void showCollectTopic(NewsBean news, NewsTopicBean newsTopicBean);

    /**
     * 获取收藏/取消收藏文章时的返回值
     */
    void showCollectResult(NewsCollectResult result, int adapterPosition);
}
