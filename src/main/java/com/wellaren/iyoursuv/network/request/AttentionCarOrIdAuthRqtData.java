/*
 * Request payload combining a car type id, a certificate type and an operation code, sent by Gson
 * as "car_type_id", "cert_type" and "op_type". All three are wrapper types, so each can stay null
 * when an operation does not use it.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttentionCarOrIdAuthRqtData extends BaseNetRqtData {

    /**
     * ATTENTION_CAR and AUTH_CERT share the values 1 and 2 with AUTH_RIDER and IDENTITY_AUTH
     * below. A bare number cannot tell the pairs apart, so the constant names carry the meaning.
     */
    public static final int ATTENTION_CAR = 1;
    public static final int AUTH_CERT = 2;

    public static final int AUTH_RIDER = 1;
    public static final int IDENTITY_AUTH = 2;

    /**
     * These continue the numbering 3 to 5 after the 1 and 2 of the first pair.
     */
    public static final int CANCEL_CAR = 3;
    public static final int SET_DEF_CAR = 4;
    public static final int PULL_CAR_MODEL_LIST = 5;

    /**
     * A Long rather than long, so it can be left null when no car is involved.
     */
    @Expose
    @SerializedName("car_type_id")
    private Long carTypeId;

    @Expose
    @SerializedName("cert_type")
    private Integer certType;

    @Expose
    @SerializedName("op_type")
    private Integer opType;

    public Long getCarTypeId() {
        return carTypeId;
    }

    public Integer getCertType() {
        return certType;
    }

    public Integer getOpType() {
        return opType;
    }

    public void setCarTypeId(Long carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    public void setOpType(Integer opType) {
        this.opType = opType;
    }
}
