package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * The plain "result" of an operation: status 1 is success.
 */
public class Result {

    /**
     * An absent "status" parses as 0, so isOk is false for a reply without that key.
     */
    public static final int STATUS_OK = 1;

    @SerializedName("status")
    public int status;
    /**
     * The key is "msg" here; StatusNetRqtResult reads "message" instead.
     */
    @SerializedName("msg")
    public String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * True only when status is 1.
     */
    public boolean isOk() {
        return status == STATUS_OK;
    }
}
