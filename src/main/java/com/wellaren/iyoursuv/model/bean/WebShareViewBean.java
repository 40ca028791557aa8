/*
 * Tells whether sharing is shown for a page, along with its path and share title.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WebShareViewBean {

    public String path;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("show_share")
    public int showShare;

    /**
     * Only exactly 1 counts: 0, 2 or a missing key (which reads 0) all give false.
     */
    public boolean needShowShare() {
        return showShare == 1;
    }

    public String getPath() {
        return path;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
