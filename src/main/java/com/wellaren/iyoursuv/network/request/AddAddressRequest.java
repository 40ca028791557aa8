package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AddAddressRequest {

    @SerializedName("address")
    public String address;
    @SerializedName("area")
    public String area;
    @SerializedName("city")
    public String city;
    @SerializedName("id")
    public int id;
    @SerializedName("is_default")
    public int isDefault;
    @SerializedName("jd_area_id")
    public int jdAreaId;
    @SerializedName("jd_city_id")
    public int jdCityId;
    @SerializedName("jd_province_id")
    public int jdProvinceId;
    @SerializedName("jd_street_id")
    public int jdStreetId;
    @SerializedName("post_code")
    public String postCode;
    @SerializedName("province")
    public String province;
    @SerializedName("street")
    public String street;
    @SerializedName("uid")
    public String uid;
    @SerializedName("umobile")
    public String umobile;
    @SerializedName("uname")
    public String uname;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setJdAreaId(int jdAreaId) {
        this.jdAreaId = jdAreaId;
    }

    public void setJdCityId(int jdCityId) {
        this.jdCityId = jdCityId;
    }

    public void setJdProvinceId(int jdProvinceId) {
        this.jdProvinceId = jdProvinceId;
    }

    public void setJdStreetId(int jdStreetId) {
        this.jdStreetId = jdStreetId;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUmobile(String umobile) {
        this.umobile = umobile;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
