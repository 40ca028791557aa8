/*
 * Describes one item with icon, name, an int id, a post_tag_id and a price_range string, mapped by
 * Gson. Every field has both a getter and a setter, so any of them can be rewritten after parsing.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PrefectureItemBean {

    public String icon;
    public int id;
    public String name;
    @SerializedName("post_tag_id")
    public int postTagId;
    /**
     * Kept as a string; nothing here parses it into numbers.
     */
    @SerializedName("price_range")
    public String priceRange;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPostTagId() {
        return postTagId;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPostTagId(int postTagId) {
        this.postTagId = postTagId;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }
}
