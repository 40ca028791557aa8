/*
 * Builds a form in one constructor call from a cfgroup id and nine strings: name, job, phone, an
 * id card image, content, province, city and county ids, and an address. With no setters, fields
 * change only through direct assignment.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CfgroupManagerApplyRequest {

    @SerializedName("cfgroup_id")
    public int cfgroupId;
    @SerializedName("name")
    public String name;
    @SerializedName("job")
    public String job;
    @SerializedName("phone")
    public String phone;
    @SerializedName("idcard_image")
    public String idcardImage;
    @SerializedName("content")
    public String content;
    @SerializedName("province_id")
    public String provinceId;
    @SerializedName("city_id")
    public String cityId;
    @SerializedName("county_id")
    public String countyId;
    @SerializedName("address")
    public String address;

    /**
     * Every argument after the first is a String, so swapping two of them, such as city and
     * county, still compiles but puts each value under the wrong key.
     */
    public CfgroupManagerApplyRequest(int cfgroupId, String name, String job, String phone,
            String idcardImage, String content, String provinceId, String cityId, String countyId,
            String address) {
        this.cfgroupId = cfgroupId;
        this.name = name;
        this.job = job;
        this.phone = phone;
        this.idcardImage = idcardImage;
        this.content = content;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.address = address;
    }
}
