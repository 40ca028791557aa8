/*
 * One entry of a mixed recommendation feed as Gson reads it. It can carry an AdBean, a
 * CarModelScoreBean, a NewsBean and a PostBean side by side, plus numeric type, redirect and top
 * values.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.PostBean;

public class MixRecommendBean {

    @SerializedName("ad_bean")
    public AdBean adBean;
    public CarModelScoreBean carscore;
    public String gid;
    public NewsBean news;
    @SerializedName("online_time")
    public String onlineTime;
    public int pid;
    public PostBean post;
    @SerializedName("redirect_type")
    public int redirectType;
    public int type;
    @SerializedName("is_top")
    public int isTop;

    public AdBean getAdBean() {
        return adBean;
    }

    public CarModelScoreBean getCarscore() {
        return carscore;
    }

    public String getGid() {
        return gid;
    }

    public NewsBean getNews() {
        return news;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public int getPid() {
        return pid;
    }

    public PostBean getPost() {
        return post;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    /**
     * Returns the raw int from JSON key is_top rather than a boolean, and the name drops the get
     * prefix.
     */
    public int isTop() {
        return isTop;
    }

    public int getType() {
        return type;
    }

    public String score;
}
