/*
 * Plain holder for what a news web view share needs: title, link, brief text and a thumbnail
 * Bitmap. It has no Gson or Parcelable support, so it is filled by setters and handed around as an
 * object reference.
 */
package com.wellaren.iyoursuv.model.bean;

import android.graphics.Bitmap;

/**
 * 新闻webView分享的实体类
 */
public class NewsWebShareBean {
    private String mNewsTitle;      // 新闻标题
    private String mNewsUrl;        // 新闻链接
    private String mNewsBrief;      // 新闻简介
    /**
     * The bean keeps the Bitmap reference itself; it neither copies nor recycles the bitmap.
     */
    private Bitmap mThumbBmp;       // 新闻分享缩略图

    public String getNewsBrief() {
        return mNewsBrief;
    }

    public String getNewsTitle() {
        return mNewsTitle;
    }

    public String getNewsUrl() {
        return mNewsUrl;
    }

    public Bitmap getThumbBmp() {
        return mThumbBmp;
    }

    public void setNewsBrief(String mNewsBrief) {
        this.mNewsBrief = mNewsBrief;
    }

    public void setNewsTitle(String mNewsTitle) {
        this.mNewsTitle = mNewsTitle;
    }

    public void setNewsUrl(String mNewsUrl) {
        this.mNewsUrl = mNewsUrl;
    }

    public void setThumbBmp(Bitmap mThumbBmp) {
        this.mThumbBmp = mThumbBmp;
    }

}
