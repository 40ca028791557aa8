package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the requests made for a user: carries the user's uid.
 */
public class BaseRequest {

    /**
     * uid stays null until setUid is called; nothing in this class fills it in.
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
