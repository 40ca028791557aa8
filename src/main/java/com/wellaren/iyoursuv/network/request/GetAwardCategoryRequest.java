/*
 * Holds one long id sent as id; it stays 0 until setId runs.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetAwardCategoryRequest {

    @SerializedName("id")
    public long id;

    public void setId(long id) {
        this.id = id;
    }
}
