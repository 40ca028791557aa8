/*
 * Holds five string fields that Gson parses from same-named keys, with plain getters and setters
 * and no conversion.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class MyPhonesResult {

    @SerializedName("binding")
    public String binding;

    @SerializedName("cert")
    public String cert;

    @SerializedName("inquiry")
    public String inquiry;

    @SerializedName("privilege")
    public String privilege;

    /**
     * uid is kept as a String, so numeric and non-numeric ids both pass through unchanged. Any key
     * absent from the reply leaves its field null.
     */
    @SerializedName("uid")
    public String uid;

    /**
     * Getter
     */
    public String getBinding() {
        return binding;
    }

    public String getCert() {
        return cert;
    }

    public String getInquiry() {
        return inquiry;
    }

    public String getPrivilege() {
        return privilege;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setter
     */
    public void setBinding(String binding) {
        this.binding = binding;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public void setInquiry(String inquiry) {
        this.inquiry = inquiry;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
