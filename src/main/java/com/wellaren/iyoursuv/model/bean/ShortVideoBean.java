/*
 * Public-field record of one short video: play URL, user id, nickname, head picture, cover, file
 * id and creation time.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java serialization.
 */
public class ShortVideoBean implements Serializable {

    public String playurl;
    public String userid;
    public String nickname;
    public String headpic;
    public String frontcover;
    public String fileid;
    @SerializedName("create_time")
    public long createTime;
}
