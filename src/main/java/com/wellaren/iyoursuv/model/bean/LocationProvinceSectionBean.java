/*
 * Groups province entries under a shared prefix, read from the JSON keys "prefix" and "provinces".
 * The constructor starts with an empty list. When Gson creates the bean through that no-arg
 * constructor, a payload without "provinces" still leaves a non-null list.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LocationProvinceSectionBean {
    @SerializedName(value = "prefix")
    private String mPrefix;
    @SerializedName(value = "provinces")
    private List<LocationProvinceBean> mLocationProvinceBeanList;

    public LocationProvinceSectionBean(){
        mLocationProvinceBeanList = new ArrayList<>();
    }

    public String getPrefix() {
        return mPrefix;
    }

    public void setPrefix(String prefix) {
        mPrefix = prefix;
    }

    public List<LocationProvinceBean> getLocationProvinceBeanList() {
        return mLocationProvinceBeanList;
    }

    /**
     * Stores the given list as is, so null or a shared list can be put in.
     */
    public void setLocationProvinceBeanList(List<LocationProvinceBean> locationProvinceBeanList) {
        mLocationProvinceBeanList = locationProvinceBeanList;
    }
}
