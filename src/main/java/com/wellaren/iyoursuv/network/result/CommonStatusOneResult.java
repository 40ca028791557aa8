package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A "result" that reports whether the operation went through: status 1 is success, reason or msg
 * say why not.
 */
public class CommonStatusOneResult {

    public static final int SUCCESS = 1;

    /**
     * Defaults to 0 when the reply omits it, so isSuccessful returns false; a status of 2 gives
     * false as well.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("reason")
    public String reason;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getReason() {
        return reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * True only when status is 1.
     */
    public boolean isSuccessful() {
        return status == SUCCESS;
    }
}
