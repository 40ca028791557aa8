/*
 * Maps one JSON entry's channel_id and download_url keys onto a channel id and a download URL
 * through Gson's @SerializedName. channelId is a primitive int, so a missing channel_id leaves it
 * 0 rather than null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 版本更新下载链接(不同渠道对应的链接地址)
 */
public class VersionConfigUrlsBean {

    @SerializedName("channel_id")
    private int channelId;
    @SerializedName("download_url")
    private String downloadUrl;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
