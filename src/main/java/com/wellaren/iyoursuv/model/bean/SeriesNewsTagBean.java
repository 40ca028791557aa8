/*
 * Wraps one article tag name, read from the JSON key article_tag_name.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SeriesNewsTagBean {

    @SerializedName("article_tag_name")
    public String articleTagName;

    public String getArticleTagName() {
        return articleTagName;
    }
}
