/*
 * Represents a city and its province, preset so that an instance made with new already has id 130,
 * a city name and a province name. getCityName maps a null name to an empty string, which keeps
 * its @NonNull promise. The other getters return fields as stored.
 */
package com.wellaren.iyoursuv.model.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * 地区的市名
 */
public class LocationCityBean {
    /**
     * These defaults are instance fields, not static ones, so each object carries its own copy.
     * The initializers below copy them into id, mCityName and mProvinceName at construction.
     */
    public final int DEFAULT_CITY_ID = 130;
    public final String DEFAULT_CITY_NAME = "广州";
    public final String DEFAULT_PROVINCE_NAME = "广东";
    public int id = DEFAULT_CITY_ID;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    @SerializedName("name")
    public String mCityName = DEFAULT_CITY_NAME;
    @NonNull
    public String getCityName() {
        return mCityName == null ? "" : mCityName;
    }

    @SerializedName("province_name")
    public String mProvinceName = DEFAULT_PROVINCE_NAME;

    public int mProvinceId;
    public boolean mIsAllProvince;
    public String mSortLetter;

    /**
     * Unlike getCityName, this returns null if mProvinceName was set to null.
     */
    public String getProvinceName() {
        return mProvinceName;
    }

    public String getSortLetter() {
        return mSortLetter;
    }
    public int getProvinceId() {
        return mProvinceId;
    }
    public boolean isAllProvince() {
        return mIsAllProvince;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        mProvinceName = provinceName;
    }

    public void setSortLetter(String sortLetter) {
        mSortLetter = sortLetter;
    }

    public void setProvinceId(int provinceId) {
        mProvinceId = provinceId;
    }

    public void setIsAllProvince(boolean isAllProvince) {
        mIsAllProvince = isAllProvince;
    }
}
