/*
 * Application form body built field by field through setters: an applicant's name, phone, job,
 * address and free-text content, an ID-card image string, and a region given as province, city and
 * county ids. The three region ids are strings, while postTagId is an int, so the region ids stay
 * null when unset but the tag id is always sent.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class MainManagerApplyRequest {

    @SerializedName("address")
    public String address;
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("content")
    public String content;
    @SerializedName("county_id")
    public String countyId;
    @SerializedName("idcard_image")
    public String idcardImage;
    @SerializedName("job")
    public String job;
    @SerializedName("name")
    public String name;
    @SerializedName("phone")
    public String phone;
    /**
     * An int, so it cannot be null: leaving it unset still sends 0 under post_tag_id.
     */
    @SerializedName("post_tag_id")
    public int postTagId;
    @SerializedName("province_id")
    public String provinceId;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setIdcardImage(String idcardImage) {
        this.idcardImage = idcardImage;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostTagId(int postTagId) {
        this.postTagId = postTagId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
