/*
 * Extends BaseRequest with a captcha, a phone, a cert string, car model and type ids, an id, a
 * post id and a type, each under its own key. The ints and the long post id go out as 0 when their
 * setters are not called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarVerifyRequest extends BaseRequest {

    @SerializedName("captcha")
    public String captcha;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_type_id")
    public int carTypeId;
    @SerializedName("cert")
    public String cert;
    @SerializedName("id")
    public int id;
    @SerializedName("phone")
    public String phone;
    /**
     * post_id is a long while the other ids here are ints, so only this one holds values above the
     * int range.
     */
    @SerializedName("post_id")
    public long postId;
    @SerializedName("type")
    public int type;

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
