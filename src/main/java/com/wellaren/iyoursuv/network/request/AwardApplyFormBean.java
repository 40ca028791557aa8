package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AwardApplyFormBean {

    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("county")
    public String county;
    @SerializedName("phone")
    public String phone;
    @SerializedName("province")
    public String province;
    @SerializedName("receiver")
    public String receiver;
    @SerializedName("vertify")
    public String vertify;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setVertify(String vertify) {
        this.vertify = vertify;
    }
}
