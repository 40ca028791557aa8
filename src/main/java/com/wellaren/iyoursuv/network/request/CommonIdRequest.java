/*
 * Wraps a single long id, given at construction, under the key id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CommonIdRequest {

    @SerializedName("id")
    public long id;

    public CommonIdRequest(long id) {
        this.id = id;
    }
}
