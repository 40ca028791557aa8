package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;

/**
 * Result of a bind request: a status code, a message and the updated UserInfoDataBean. The
 * constants below name the status codes, so callers compare getStatus() against them.
 */
public class BindResult {

    /**
     * The six constants run from 1 to 6 in the order of the status comment below; any other value
     * matches none of them.
     */
    public static final int BIND_SUCCESS = 1;
    public static final int NEED_MERGE = 2;
    public static final int HAS_BOUND = 3;
    public static final int BIND_FAIL_IN_24H = 4;
    public static final int BIND_FAIL = 5;
    public static final int CHANGE_LOGIN = 6; // 更改自己的登录方式

    @SerializedName("info")
    public UserInfoDataBean info;
    @SerializedName("msg")
    public String msg;

    /**
     * 1: 绑定并合并成功 2: 需要合并用户 3.已经绑定用户 4.24h以后再绑定 5 绑定失败 6 更改本人登录方式
     */
    @SerializedName("status")
    public int status;

    public UserInfoDataBean getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setInfo(UserInfoDataBean info) {
        this.info = info;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
