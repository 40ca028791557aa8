/*
 * Sends a single oppos_uid string, which starts null and, with Gson defaults, is left out until
 * set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class OpposUserRequest {

    @SerializedName("oppos_uid")
    public String opposUid;

    public String getOpposUid() {
        return opposUid;
    }

    public void setOpposUid(String opposUid) {
        this.opposUid = opposUid;
    }
}
