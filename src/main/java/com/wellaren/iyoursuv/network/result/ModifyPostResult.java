/*
 * Holds the status code and message of a post-edit reply, both read as given, with no success
 * check of its own.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class ModifyPostResult {

    @SerializedName("msg")
    public String msg;
    @SerializedName("status")
    public int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
