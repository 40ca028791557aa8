/*
 * Holds a media entry's id, name, icon, brief and subscribe status as parsed by Gson. isSubscribed
 * derives a boolean from the status code.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class MediaInfoBean {
    public static final int NOT_SUBSCRIBE = 0;//未关注
    public static final int HAS_SUBSCRIBED = 1;//已关注

    /**
     * Defaults to 0, the NOT_SUBSCRIBE value, when the key is missing.
     */
    @SerializedName("subscribe_status")
    public int subscribeStatus;
    public String brief;
    public String icon;
    @SerializedName("media_id")
    public String mediaId;
    @SerializedName("media_name")
    public String mediaName;

    public String getBrief() {
        return brief;
    }

    public String getIcon() {
        return icon;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    /**
     * Only 1 counts as subscribed; 0 and any other code, such as 2, give false.
     */
    public boolean isSubscribed() {
        return getSubscribeStatus() == HAS_SUBSCRIBED;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

}
