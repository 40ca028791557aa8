/*
 * Decodes a list of car series entries and an int status. isStatusOk tests that status, so a reply
 * without "status" reads as not OK, because the int stays 0.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class CarCollectNetRqtResult {

    @SerializedName("list")
    public List<CarSeriesSimpleBean> list;
    @SerializedName("status")
    public int status;

    public List<CarSeriesSimpleBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    /**
     * True only when status is 1.
     */
    public boolean isStatusOk() {
        return status == 1;
    }
}
