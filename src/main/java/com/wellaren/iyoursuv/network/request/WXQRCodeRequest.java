/*
 * Request body of three strings (cname, page and scene), each set through its own setter and null
 * if never set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class WXQRCodeRequest {

    @SerializedName("cname")
    public String cname;
    @SerializedName("page")
    public String page;
    @SerializedName("scene")
    public String scene;

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
