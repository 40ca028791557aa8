package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class WXInfoRqtResult {

    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("headimgurl")
    public String headimgurl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("openid")
    public int openid;
    @SerializedName("province")
    public String province;
    @SerializedName("sex")
    public String sex;
    @SerializedName("unionid")
    public int unionid;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOpenid() {
        return openid;
    }

    public String getProvince() {
        return province;
    }

    public String getSex() {
        return sex;
    }

    public int getUnionid() {
        return unionid;
    }
}
