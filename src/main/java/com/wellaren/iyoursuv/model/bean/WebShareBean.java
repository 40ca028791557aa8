/*
 * Holds the share keys of a share request: title, brief, URL, face and poster images, a mini
 * program id and path, and a hideCopy int, parsed by Gson. WebPageShareBean extends it and adds
 * setters; here only setMiniProgramId changes a field besides direct writes to the public fields.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WebShareBean {

    /**
     * An int, so 0 when hide_copy is absent.
     */
    @SerializedName("hide_copy")
    public int hideCopy;
    @SerializedName("mini_program_id")
    public String miniProgramId;
    public String path;
    @SerializedName("share_brief")
    public String shareBrief;
    @SerializedName("share_face_url")
    public String shareFaceUrl;
    @SerializedName("share_poster")
    public String sharePoster;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_url")
    public String shareUrl;

    public int getHideCopy() {
        return hideCopy;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getPath() {
        return path;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public String getShareFaceUrl() {
        return shareFaceUrl;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
