/*
 * Describes one news tag as Gson reads it. Tags can nest, because subList holds further
 * NewsTagBean objects alongside an int selectedSubTagId. A tag also carries related car series,
 * toolbar entries, a position and three boolean flags. has_component arrives as an int, and
 * hasComponent() turns it into a boolean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsTagBean {

    public int id;
    @SerializedName("interest_car_series_list")
    public List<NewsRefCarSeriesBean> interestCarSeriesList;
    @SerializedName("mcn_selected_name")
    public String mcnSelectedName;
    public int pos;
    @SerializedName("selected_sub_tag_id")
    public int selectedSubTagId;
    /**
     * Same type as this class, so tags nest to whatever depth the JSON has; Gson leaves it null
     * when sub_list is absent.
     */
    @SerializedName("sub_list")
    public List<NewsTagBean> subList;
    public String tag;
    public List<NewsToolBarBean> toolbars;
    @SerializedName("is_default_chose")
    public boolean isDefaultChose;
    @SerializedName("is_mcn")
    public boolean isMcn;
    @SerializedName("is_selected")
    public boolean isSelected;
    @SerializedName("has_component")
    public int hasComponent;

    public boolean isDefaultChose() {
        return isDefaultChose;
    }

    /**
     * True only when has_component is exactly 1; 0, 2 or a negative value all give false.
     */
    public boolean hasComponent() {
        return hasComponent == 1;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<NewsRefCarSeriesBean> getInterestCarSeriesList() {
        return interestCarSeriesList;
    }

    public boolean isMcn() {
        return isMcn;
    }

    public String getMcnSelectedName() {
        return mcnSelectedName;
    }

    public void setMcnSelectedName(String mcnSelectedName) {
        this.mcnSelectedName = mcnSelectedName;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getSelectedSubTagId() {
        return selectedSubTagId;
    }

    public void setSelectedSubTagId(int selectedSubTagId) {
        this.selectedSubTagId = selectedSubTagId;
    }

    public List<NewsTagBean> getSubList() {
        return subList;
    }

    public String getTag() {
        return tag;
    }

    public List<NewsToolBarBean> getToolbars() {
        return toolbars;
    }
}
