/*
 * Holds a user's privacy switches as four ints parsed by Gson from snake_case keys. The senses are
 * mixed: for publicStatus 1 means on, while for the other three 1 means refuse.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PrivateSettingBean {

    /**
     * 0代表关闭,1代表打开
     */
    @SerializedName("public_status")
    public int publicStatus;

    /**
     * 0代表接受,1代表拒绝
     */
    @SerializedName("news_reply")
    public int newsReply;

    /**
     * 0代表接受,1代表拒绝
     */
    @SerializedName("post_reply")
    public int postReply;
    /**
     * 0代表接受,1代表拒绝
     */
    @SerializedName("like_switch")
    public int likeSwitch;


    /**
     * With the defaults, publicStatus = 0 (off) and likeSwitch = 0 (accept); so a missing key
     * means accept for the three reply and like switches but "off" for the public status.
     */
    public int getLikeSwitch() {
        return likeSwitch;
    }

    public void setLikeSwitch(int likeSwitch) {
        this.likeSwitch = likeSwitch;
    }

    public int getNewsReply() {
        return newsReply;
    }

    public void setNewsReply(int newsReply) {
        this.newsReply = newsReply;
    }

    public int getPostReply() {
        return postReply;
    }

    public void setPostReply(int postReply) {
        this.postReply = postReply;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }
}
