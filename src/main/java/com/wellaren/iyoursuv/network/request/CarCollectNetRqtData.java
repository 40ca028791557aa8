/*
 * Sends a list of long ids with the ints pageid and type; the key "pageid" has no underscore,
 * unlike the page_id used elsewhere.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarCollectNetRqtData {

    @SerializedName("ids")
    public List<Long> ids;
    @SerializedName("pageid")
    public int pageid;
    @SerializedName("type")
    public int type;

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
