/*
 * Pairs a boxed error code with a server message, taken from the JSON keys "errcode" and
 * "server_msg". The two-argument constructor is the only one declared and sets both, and either
 * may be null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * debug日志的一条信息
 */
public class ApiDebugBean {

    public Integer errcode;

    @SerializedName("server_msg")
    public String serverMsg;

    public ApiDebugBean(Integer errcode, String serverMsg) {
        this.errcode = errcode;
        this.serverMsg = serverMsg;
    }

    public Integer getErrcode() {
        return errcode;
    }

    public void setErrcode(Integer errcode) {
        this.errcode = errcode;
    }

    public String getServerMsg() {
        return serverMsg;
    }

    public void setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
    }
}
