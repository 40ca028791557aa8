/*
 * Decodes a list of cert car type entries from "cert_car_types" and a Result object from "result".
 * The field and its getter keep the snake_case name cert_car_types.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;

import java.util.List;

public class AttentionCarOrIdRqtResult {

    @SerializedName("cert_car_types")
    public List<UserCertCarInfoBean> cert_car_types;
    @SerializedName("result")
    public Result result;

    public List<UserCertCarInfoBean> getCert_car_types() {
        return cert_car_types;
    }

    public Result getResult() {
        return result;
    }
}
