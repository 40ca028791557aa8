/*
 * Wraps a list of ApiPerformanceBean entries under the single key "logs", which Gson writes as a
 * JSON array in list order.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ApiPerformanceBean;

import java.util.List;

public class ApiPerformanceRequest {

    @SerializedName("logs")
    public List<ApiPerformanceBean> logs;

    public void setLogs(List<ApiPerformanceBean> logs) {
        this.logs = logs;
    }
}
