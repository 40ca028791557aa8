/*
 * Gson target for the tag list response, pairing the newsList and tags arrays. Both fields start
 * as empty ArrayLists, and the getters hand out those live lists, so a caller's additions show up
 * in this bean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻的标签列表
 */
public class NewsTagListInfoBean {
    @Expose
    @SerializedName("newsList")
    private List<NewsBean> newsList = new ArrayList<NewsBean>();
    @Expose
    @SerializedName("tags")
    private List<NewsTagBean> tags = new ArrayList<NewsTagBean>();

    public NewsTagListInfoBean() {
    }

    public List<NewsBean> getNewsList() {
        return newsList;
    }

    public List<NewsTagBean> getTags() {
        return tags;
    }

    public void setNewsList(List<NewsBean> newsList) {
        this.newsList = newsList;
    }

    public void setTags(List<NewsTagBean> tags) {
        this.tags = tags;
    }
}
