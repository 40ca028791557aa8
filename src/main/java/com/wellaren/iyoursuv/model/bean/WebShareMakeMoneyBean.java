/*
 * Carries share content parsed by Gson: title, brief, URL, a cover and a face image URL, and a
 * list of share texts.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WebShareMakeMoneyBean {

    @SerializedName("share_brief")
    public String shareBrief;
    @SerializedName("share_cover_url")
    public String shareCoverUrl;
    @SerializedName("share_face_url")
    public String shareFaceUrl;
    /**
     * A JSON array of strings; null when share_text_list is missing, so check before reading an
     * entry.
     */
    @SerializedName("share_text_list")
    public List<String> shareTextList;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_url")
    public String shareUrl;

    public String getShareBrief() {
        return shareBrief;
    }

    public String getShareCoverUrl() {
        return shareCoverUrl;
    }

    public String getShareFaceUrl() {
        return shareFaceUrl;
    }

    public List<String> getShareTextList() {
        return shareTextList;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
