/*
 * Groups five long filter ids and a mark into one JSON body, keyed area_id, brand_id, car_id,
 * province_id, topic_id and cfgroup_mark. The ids start at 0 and are set one by one through
 * setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CfGroupFilterRequest {

    @SerializedName("area_id")
    public long areaId;
    @SerializedName("brand_id")
    public long brandId;
    @SerializedName("car_id")
    public long carId;
    @SerializedName("province_id")
    public long provinceId;
    @SerializedName("topic_id")
    public long topicId;
    /**
     * Starts at 1 and has no getter or setter, so every instance sends cfgroup_mark as 1 unless
     * the public field is assigned directly.
     */
    @SerializedName("cfgroup_mark")
    public int cfgroupMark = 1;

    public long getAreaId() {
        return areaId;
    }

    public long getBrandId() {
        return brandId;
    }

    public long getCarId() {
        return carId;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public void setBrandId(long brandId) {
        this.brandId = brandId;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
