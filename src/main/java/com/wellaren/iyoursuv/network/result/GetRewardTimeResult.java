/*
 * Reads the single createtime value of a reply and keeps it as the raw string.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class GetRewardTimeResult {

    @SerializedName("createtime")
    public String createtime;

    public String getCreatetime() {
        return createtime;
    }
}
