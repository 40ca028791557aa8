/*
 * Gson target for the carousel banners and news list of one tag, read from the banners and
 * newsList keys. Both lists start empty, so a bean made by the no-argument constructor reports
 * zero items rather than null until Gson or a setter replaces them.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻的顶部轮播和新闻列表
 */
public class NewsInfoByTagBean {
    @Expose
    @SerializedName("banners")
    private List<NewsBannerBean> banners = new ArrayList<NewsBannerBean>();
    @Expose
    @SerializedName("newsList")
    private List<NewsBean> newsList = new ArrayList<NewsBean>();

    public NewsInfoByTagBean() {
    }

    public List<NewsBannerBean> getBanners() {
        return banners;
    }

    public List<NewsBean> getNewsList() {
        return newsList;
    }

    public void setBanners(List<NewsBannerBean> banners) {
        this.banners = banners;
    }

    public void setNewsList(List<NewsBean> newsList) {
        this.newsList = newsList;
    }
}
