/*
 * Gson fills articleCollect from the JSON key article_collect. The list is null when the key is
 * absent, and the setter stores the reference as given.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsTopicDetailBean {
    @SerializedName(value = "article_collect")
    public List<NewsTopicTagArticlesBean> articleCollect;

    public List<NewsTopicTagArticlesBean> getArticleCollect() {
        return articleCollect;
    }

    public void setArticleCollect(List<NewsTopicTagArticlesBean> articleCollect) {
        this.articleCollect = articleCollect;
    }
}
