/*
 * Holds article data read by Gson: Android title and description, article type, brief, id, two
 * image URLs, source, title, URL and a createtime. Every field is read-only through getters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PushToNewsBean {

    @SerializedName("android_desc")
    public String androidDesc;
    @SerializedName("android_title")
    public String androidTitle;
    @SerializedName("article_type")
    public int articleType;
    public String brief;
    public long createtime;
    public int id;
    @SerializedName("image_min")
    public String imageMin;
    @SerializedName("image_original")
    public String imageOriginal;
    public String source;
    public String title;
    public String url;

    public String getAndroidDesc() {
        return androidDesc;
    }

    public String getAndroidTitle() {
        return androidTitle;
    }

    public int getArticleType() {
        return articleType;
    }

    public String getBrief() {
        return brief;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getId() {
        return id;
    }

    public String getImageMin() {
        return imageMin;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
