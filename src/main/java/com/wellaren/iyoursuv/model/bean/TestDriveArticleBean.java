/*
 * One test-drive article read from JSON: brief, content URL, image, and a type id with its name.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class TestDriveArticleBean {

    public String brief;
    @SerializedName("content_url")
    public String contentUrl;
    public String image;
    @SerializedName("type_id")
    public int typeId;
    /**
     * Held as CharSequence rather than String, so getTypeName returns the wider type.
     */
    @SerializedName("type_name")
    public CharSequence typeName;

    public String getBrief() {
        return brief;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getImage() {
        return image;
    }

    public int getTypeId() {
        return typeId;
    }

    public CharSequence getTypeName() {
        return typeName;
    }
}
