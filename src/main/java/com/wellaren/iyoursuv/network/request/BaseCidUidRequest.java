package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * A cid request that also names the user.
 */
public class BaseCidUidRequest extends BaseCidRequest {

    /**
     * Gson rejects two fields with the same key in one class hierarchy, so uid must not also be
     * declared in BaseCidRequest.
     */
    @SerializedName("uid")
    public String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
