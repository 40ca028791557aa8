/*
 * Maps a reply made of seven string keys, appid through timestamp, onto public String fields
 * through Gson name binding. The getters return the fields unchanged, and any key the reply omits
 * reads back as null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class AddOrderByMoneyResult {

    @SerializedName("appid")
    public String appid;
    @SerializedName("noncestr")
    public String noncestr;
    /**
     * Bound to "package_x", so a reply that uses any other key name leaves this field null.
     */
    @SerializedName("package_x")
    public String packageX;
    @SerializedName("partnerid")
    public String partnerid;
    @SerializedName("pay_sign")
    public String paySign;
    @SerializedName("prepayid")
    public String prepayid;
    @SerializedName("timestamp")
    public String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
