/*
 * Pairs a keep_uid and a uuid string in one request body. Both start null and, under Gson's
 * default settings, are omitted until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class MergeAccountsRequest {

    @SerializedName("keep_uid")
    public String keepUid;
    @SerializedName("uuid")
    public String uuid;

    public String getKeepUid() {
        return keepUid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setKeepUid(String keepUid) {
        this.keepUid = keepUid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
