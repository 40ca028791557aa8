package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class CarCollectNetRqtResult {

    @SerializedName("list")
    public List<CarSeriesSimpleBean> list;
    @SerializedName("status")
    public int status;
    @SerializedName("status_ok")
    public boolean statusOk;

    public List<CarSeriesSimpleBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public boolean isStatusOk() {
        return statusOk;
    }
}
