/*
 * Holds cid, cname and ctype with getters and no setters, so the fields are filled by Gson from
 * JSON or by direct assignment.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class Cars {

    @SerializedName("cid")
    public int cid;
    @SerializedName("cname")
    public String cname;
    @SerializedName("ctype")
    public int ctype;

    public int getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public int getCtype() {
        return ctype;
    }
}
