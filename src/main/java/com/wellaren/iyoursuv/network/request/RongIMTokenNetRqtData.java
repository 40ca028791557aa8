/*
 * Request payload with the same fields and constants as QiNiuTokenNetRqtData: optional integers
 * refresh and ttype on top of BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;

public class RongIMTokenNetRqtData extends BaseNetRqtData {
    /**
     * Both refresh values are 0 and 1, and RONGIM shares the value 1 with REFRESH_YES, so a bare 1
     * means nothing until you know which field holds it.
     */
    public static final int REFRESH_NO = 0;
    public static final int REFRESH_YES = 1;
    public static final int RONGIM = 1;
    @Expose
    private Integer refresh;
    @Expose
    private Integer ttype;

    public Integer getRefresh() {
        return refresh;
    }

    public Integer getTtype() {
        return ttype;
    }

    public void setRefresh(Integer refresh) {
        this.refresh = refresh;
    }

    public void setTtype(Integer ttype) {
        this.ttype = ttype;
    }
}
