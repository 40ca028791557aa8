/*
 * Request body with one int num, sent as 0 if never set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class PrivilegeHotListRequest {

    @SerializedName("num")
    public int num;

    public void setNum(int num) {
        this.num = num;
    }
}
