/*
 * Groups an api name, an api_time value, an api_msg string, a nested ApiDebugBean under debug_msg
 * and a ts value. Every field is a reference type, so a key missing from the JSON leaves null
 * rather than 0.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ApiPerformanceBean {

    public String api;

    @SerializedName("api_time")
    public Long apiTime;

    @SerializedName("api_msg")
    public String apiMsg;

    @SerializedName("debug_msg")
    public ApiDebugBean debugMsg;

    public Long ts;

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public Long getApiTime() {
        return apiTime;
    }

    public void setApiTime(Long apiTime) {
        this.apiTime = apiTime;
    }

    public String getApiMsg() {
        return apiMsg;
    }

    public void setApiMsg(String apiMsg) {
        this.apiMsg = apiMsg;
    }


    public ApiDebugBean getDebugMsg() {
        return debugMsg;
    }


    public void setDebugMsg(ApiDebugBean debugMsg) {
        this.debugMsg = debugMsg;
    }


    public Long getTs() {
        return ts;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }
}
