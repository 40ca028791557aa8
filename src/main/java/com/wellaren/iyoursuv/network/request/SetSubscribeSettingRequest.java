/*
 * Holds three integer switch values and a user id, each written under its snake_case
 * @SerializedName key. There is no constructor, so a switch that is never set is sent as 0 and an
 * unset uId stays null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetSubscribeSettingRequest {
    @SerializedName("news_switch")
    public int newsSwitch;
    @SerializedName("post_switch")
    public int postSwitch;
    @SerializedName("score_switch")
    public int scoreSwitch;
    @SerializedName("u_id")
    public String uId;

    public int getNewsSwitch() {
        return newsSwitch;
    }

    public int getPostSwitch() {
        return postSwitch;
    }

    public int getScoreSwitch() {
        return scoreSwitch;
    }

    /**
     * The getter and setter keep the lowercase u that comes from the field name uId.
     */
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
