/*
 * Carries phone_notice and wx_notice as nullable Integers, so a caller can change one switch and
 * leave the other null; with Gson's default settings the null one is not sent.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class MoveCarModifyNoticeRequest {

    @SerializedName("phone_notice")
    public Integer phoneNotice;
    @SerializedName("wx_notice")
    public Integer wxNotice;

    public Integer getPhoneNotice() {
        return phoneNotice;
    }

    public Integer getWxNotice() {
        return wxNotice;
    }

    public void setPhoneNotice(Integer phoneNotice) {
        this.phoneNotice = phoneNotice;
    }

    public void setWxNotice(Integer wxNotice) {
        this.wxNotice = wxNotice;
    }
}
