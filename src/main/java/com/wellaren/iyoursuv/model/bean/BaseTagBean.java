/*
 * Holds a tag from JSON with an id, a name and a separate tag_name. The id and tagName fields have
 * setters, so they can change after parsing; name has no setter.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class BaseTagBean {

    public int id;
    public String name;
    @SerializedName("tag_name")
    public String tagName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
