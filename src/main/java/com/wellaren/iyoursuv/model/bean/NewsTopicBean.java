/*
 * Pairs a list of NewsBean with a list of NewsTopicTagArticlesBean. Neither list has a
 * SerializedName, so Gson would match them by their m-prefixed field names, and both stay null
 * until set.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class NewsTopicBean {
    public List<NewsBean> mNewsBeanList;
    public List<NewsTopicTagArticlesBean> mTopicTagBeanList;

    public List<NewsBean> getNewsBeanList() {
        return mNewsBeanList;
    }

    public List<NewsTopicTagArticlesBean> getTopicTagBeanList() {
        return mTopicTagBeanList;
    }

    public void setNewsBeanList(List<NewsBean> newsBeanList) {
        mNewsBeanList = newsBeanList;
    }

    public void setTopicTagBeanList(List<NewsTopicTagArticlesBean> topicTagBeanList) {
        mTopicTagBeanList = topicTagBeanList;
    }
}
