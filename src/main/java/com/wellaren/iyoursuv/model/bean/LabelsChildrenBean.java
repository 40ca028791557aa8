/*
 * Describes one community label entry: id, name, icon, prefix, a post tag id, int values for
 * has-child and car-club, and a cities list that reuses CfGroupCitiesBean.ProvincesBean. Most
 * fields have setters, so entries can be built or changed in code.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabelsChildrenBean {

    /**
     * Reuses the province type, so each element carries its own raw cities list, an id and a name.
     */
    @SerializedName("cities_bean_list")
    public List<CfGroupCitiesBean.ProvincesBean> citiesBeanList;
    /**
     * An int read from "has_child"; no value is interpreted here.
     */
    @SerializedName("has_child")
    public int hasChild;
    public String icon;
    public int id;
    /**
     * Has no setter, like postTagId, so both change only through Gson or direct field writes.
     */
    @SerializedName("is_car_club")
    public int isCarClub;
    public String name;
    @SerializedName("post_tag_id")
    public int postTagId;
    /**
     * Settable, so code can group entries by prefix after they are loaded.
     */
    public String prefix;

    public List<CfGroupCitiesBean.ProvincesBean> getCitiesBeanList() {
        return citiesBeanList;
    }

    public void setCitiesBeanList(List<CfGroupCitiesBean.ProvincesBean> citiesBeanList) {
        this.citiesBeanList = citiesBeanList;
    }

    public int getHasChild() {
        return hasChild;
    }

    public void setHasChild(int hasChild) {
        this.hasChild = hasChild;
    }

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

    public int getIsCarClub() {
        return isCarClub;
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

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
}
