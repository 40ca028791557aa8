/*
 * Holds a user's subscription settings as Gson-mapped fields: a user id and three int switches
 * read from score_switch, post_switch and news_switch. It implements Serializable, so the whole
 * bean can be passed wherever Java serialization is used.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * description : 我的订阅-订阅设置
 */
public class SubscribeSettingBean implements Serializable {

    @SerializedName("u_id")
    public String uId;

    /**
     * A primitive int, so a switch missing from the JSON reads as 0.
     */
    @SerializedName("score_switch")
    public int scoreSwitch;

    @SerializedName("post_switch")
    public int postSwitch;

    @SerializedName("news_switch")
    public int newsSwitch;

    public int getNewsSwitch() {
        return newsSwitch;
    }

    public int getPostSwitch() {
        return postSwitch;
    }

    public int getScoreSwitch() {
        return scoreSwitch;
    }

    public String getuId() {
        return uId;
    }

    public void setNewsSwitch(int newsSwitch) {
        this.newsSwitch = newsSwitch;
    }

    public void setPostSwitch(int postSwitch) {
        this.postSwitch = postSwitch;
    }

    public void setScoreSwitch(int scoreSwitch) {
        this.scoreSwitch = scoreSwitch;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
