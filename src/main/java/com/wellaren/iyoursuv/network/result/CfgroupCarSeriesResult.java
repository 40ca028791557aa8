package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgroupCarSeriesResult {

    @SerializedName("list")
    public List<FirmInfo> list;

    public List<FirmInfo> getList() {
        return list;
    }

    public static class FirmInfo {

        @SerializedName("list")
        public List<SeriesBean> list;

        public List<SeriesBean> getList() {
            return list;
        }

        public static class SeriesBean {
        }
    }
}
