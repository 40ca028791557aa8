/*
 * Sends open_num and store_id as two ints; Gson writes both, 0 when unset, and nothing here bounds
 * open_num.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BatchOpenGiftBoxRequest {

    @SerializedName("open_num")
    public int openNum;
    @SerializedName("store_id")
    public int storeId;

    public void setOpenNum(int openNum) {
        this.openNum = openNum;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
