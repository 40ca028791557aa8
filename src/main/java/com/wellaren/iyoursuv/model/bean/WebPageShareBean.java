/*
 * Extends WebShareBean with a mini program path, a share type and a thumbnail Bitmap, and adds
 * setters so each share field can be set in code as well as parsed.
 */
package com.wellaren.iyoursuv.model.bean;

import android.graphics.Bitmap;
import com.google.gson.annotations.SerializedName;

/**
 * A WebShareBean (the share keys it inherits) with the mini program path, share type and thumbnail
 * of a web page share.
 */
public class WebPageShareBean extends WebShareBean {

    @SerializedName("mini_program_path")
    public String miniProgramPath;
    @SerializedName("share_type")
    public String shareType;
    /**
     * Holds an Android Bitmap rather than a JSON scalar; setThumbBmp below is how it is filled in
     * code.
     */
    @SerializedName("thumb_bmp")
    public Bitmap thumbBmp;

    /**
     * Returns the same inherited hideCopy as WebShareBean.getHideCopy, which this overrides;
     * setHideCopy below writes that field.
     */
    public int getHideCopy() {
        return hideCopy;
    }

    public void setHideCopy(int hideCopy) {
        this.hideCopy = hideCopy;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    /**
     * Unlike the other inherited fields that are redeclared here, path gets no setter, so it is
     * set by parsing or by writing the public field.
     */
    public String getPath() {
        return path;
    }

    public String getShareBrief() {
        return shareBrief;
    }

    public void setShareBrief(String shareBrief) {
        this.shareBrief = shareBrief;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Bitmap getThumbBmp() {
        return thumbBmp;
    }

    public void setThumbBmp(Bitmap thumbBmp) {
        this.thumbBmp = thumbBmp;
    }
}
