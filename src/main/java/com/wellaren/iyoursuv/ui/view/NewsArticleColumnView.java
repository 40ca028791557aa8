/*
 * Column page view that, besides the inherited showColumnNews, receives a list of article items to
 * show.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

/**
 * @brief 文章类型Column 四图文, 资讯
 */
public interface NewsArticleColumnView extends NewsColumnView{
    void showArticles(List<NewsBean> newsBeanList);
}
