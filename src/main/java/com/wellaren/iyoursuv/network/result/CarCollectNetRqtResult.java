package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarCollectNetRqtResult {

    @SerializedName("list")
    public List<Object> list;
    @SerializedName("status")
    public int status;
    @SerializedName("status_ok")
    public boolean statusOk;

    public List<Object> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public boolean isStatusOk() {
        return statusOk;
    }
}
