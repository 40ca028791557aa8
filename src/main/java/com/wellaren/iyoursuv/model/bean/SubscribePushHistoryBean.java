/*
 * Read-only record of one pushed subscription message: title, brief, a creation time held as a
 * long, and redirect type and target codes.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SubscribePushHistoryBean {

    public String brief;
    public long createtime;
    /**
     * Both redirect values are ints, so absent keys leave them at 0.
     */
    @SerializedName("redirect_target")
    public int redirectTarget;
    @SerializedName("redirect_type")
    public int redirectType;
    public String title;

    public String getBrief() {
        return brief;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getRedirectTarget() {
        return redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getTitle() {
        return title;
    }
}
