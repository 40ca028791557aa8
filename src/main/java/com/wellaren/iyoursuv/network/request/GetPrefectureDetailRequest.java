/*
 * Pairs an int id with a uid string; the id goes out as 0 if unset, and a null uid is not sent at
 * all.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetPrefectureDetailRequest {

    @SerializedName("id")
    public int id;
    @SerializedName("uid")
    public String uid;

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
