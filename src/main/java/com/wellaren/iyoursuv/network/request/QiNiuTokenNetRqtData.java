/*
 * Request payload with two optional integers, refresh and ttype, sent with the fields of
 * BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;

public class QiNiuTokenNetRqtData extends BaseNetRqtData {
    /**
     * REFRESH_NO is 0 and REFRESH_YES is 1; RONGIM is also 1 and sits beside ttype, but nothing in
     * this class ties a constant to a field.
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
