package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * A "result" that reports whether the operation went through: status 1 is success; info carries
 * what the operation returned and msg the text to show.
 */
public class CommonStatusResult<T> {

    public static final int SUCCESS = 1;

    /**
     * Defaults to 0 when the reply omits it, so isSuccessful returns false even when info is
     * present.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    /**
     * T is fixed by the type the caller passes to Gson. info is null when the key is absent.
     */
    @SerializedName("info")
    public T info;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    /**
     * True only when status is 1.
     */
    public boolean isSuccessful() {
        return status == SUCCESS;
    }
}
