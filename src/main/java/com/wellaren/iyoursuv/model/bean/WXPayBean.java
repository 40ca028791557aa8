/*
 * Holds the payment parameters partnerid, prepayid, noncestr, timestamp, package and sign, each
 * kept as a string.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WXPayBean {

    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
    /**
     * package is a Java keyword, so the JSON key package maps to packageValue, which getPackage
     * returns.
     */
    @SerializedName("package")
    public String packageValue;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
