/*
 * Maps one province entry through Gson: the keys id, name, cities and prefix fill the m-prefixed
 * fields, and the nested cities become LocationCityBean objects. Getters and setters pass values
 * through unchanged, and the city list is shared by reference.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationProvinceBean {

    @SerializedName("id")
    public int mProvinceId;
    public int getProvinceId() {return mProvinceId; }
    public void setProvinceId(int provinceId) { mProvinceId = provinceId; }

    @SerializedName("name")
    public String mProvinceName;
    public String getProvinceName() {return mProvinceName; }
    public void setProvinceName(String provinceName) { mProvinceName = provinceName; }

    /**
     * A province without a cities key leaves this list null.
     */
    @SerializedName("cities")
    public List<LocationCityBean> mLocationCityBeanList;
    public List<LocationCityBean> getLocationCityBeanList() {return mLocationCityBeanList; }
    public void setLocationCityBeanList(List<LocationCityBean> provinceName) { mLocationCityBeanList = provinceName; }

    //"prefix": "A",
    @SerializedName("prefix")
    public String mPrefix;
    public String getPrefix() {return mPrefix; }
    public void setPrefix(String prefix) { mPrefix = prefix; }
}
