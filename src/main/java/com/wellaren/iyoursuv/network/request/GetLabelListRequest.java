/*
 * Holds one int pid, sent as 0 until setPid runs.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetLabelListRequest {

    @SerializedName("pid")
    public int pid;

    public void setPid(int pid) {
        this.pid = pid;
    }
}
