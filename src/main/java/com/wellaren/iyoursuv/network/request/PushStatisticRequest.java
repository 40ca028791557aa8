/*
 * Request body pairing a push id string with an int type; type is 0 and pushId is null until their
 * setters run.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PushStatisticRequest {

    @SerializedName("push_id")
    public String pushId;
    @SerializedName("type")
    public int type;

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
