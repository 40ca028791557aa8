/*
 * Decodes a post reply into three fields: an awards object under "info", a text under "msg" and an
 * int "status". Each is left at null or 0 when its key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

public class AddPostResult {

    @SerializedName("info")
    public AwardsBean info;
    @SerializedName("msg")
    public String msg;
    @SerializedName("status")
    public int status;

    public AwardsBean getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
