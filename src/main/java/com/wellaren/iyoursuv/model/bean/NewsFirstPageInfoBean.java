/*
 * Gson target for the first news page, bundling tags, banners and the news list from the JSON keys
 * of the same names. Each list starts as an empty ArrayList, so a bean made by the no-argument
 * constructor reports zero items rather than null until Gson or a setter replaces the list.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsFirstPageInfoBean {
    @Expose
    @SerializedName("tags")
    private List<NewsTagBean> tags = new ArrayList<NewsTagBean>();
    @Expose
    @SerializedName("banners")
    private List<NewsBannerBean> banners = new ArrayList<NewsBannerBean>();
    @Expose
    @SerializedName("newsList")
    private List<NewsBean> newsList = new ArrayList<NewsBean>();

    public NewsFirstPageInfoBean() {
    }


    /**
     * Getters return the stored list itself, not a copy, so a caller that adds to it changes this
     * bean.
     */
    public List<NewsBannerBean> getBanners() {
        return banners;
    }

    public List<NewsBean> getNewsList() {
        return newsList;
    }

    public List<NewsTagBean> getTags() {
        return tags;
    }

    public void setBanners(List<NewsBannerBean> banners) {
        this.banners = banners;
    }

    public void setNewsList(List<NewsBean> newsList) {
        this.newsList = newsList;
    }

    public void setTags(List<NewsTagBean> tags) {
        this.tags = tags;
    }
}
