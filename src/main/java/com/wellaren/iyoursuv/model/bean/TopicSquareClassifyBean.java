/*
 * One classification in a topic square: an id and name, a list of PostThemeBean themes from
 * post_themes, and a selection flag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicSquareClassifyBean {

    public int id;
    public String name;
    /**
     * Null when post_themes is absent; it has no setter, so it changes only through the public
     * field.
     */
    @SerializedName("post_themes")
    public List<PostThemeBean> postThemes;
    /**
     * Set from is_selected when parsed and changed later through setSelected.
     */
    @SerializedName("is_selected")
    public boolean isSelected;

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

    public List<PostThemeBean> getPostThemes() {
        return postThemes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
