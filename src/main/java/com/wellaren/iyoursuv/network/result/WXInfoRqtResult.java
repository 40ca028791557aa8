/*
 * Holds a user profile reply as Gson parses it, with the access token, the openid and unionid, and
 * the profile texts and sex; every field has a getter and no setter, so values stay as parsed.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class WXInfoRqtResult {

    /**
     * accessToken is taken from the body as a plain string; nothing here checks or refreshes it.
     */
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("headimgurl")
    public String headimgurl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("openid")
    public String openid;
    @SerializedName("province")
    public String province;
    /**
     * sex is a boxed Integer, so an absent key leaves null rather than 0, and unboxing that null
     * into an int throws.
     */
    @SerializedName("sex")
    public Integer sex;
    @SerializedName("unionid")
    public String unionid;

    public String getAccessToken() {
        return accessToken;
    }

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

    public String getOpenid() {
        return openid;
    }

    public String getProvince() {
        return province;
    }

    public Integer getSex() {
        return sex;
    }

    public String getUnionid() {
        return unionid;
    }
}
