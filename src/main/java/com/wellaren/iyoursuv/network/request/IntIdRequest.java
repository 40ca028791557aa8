/*
 * Request body holding a single int id, fixed at construction and serialized under the key id.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class IntIdRequest {

    @SerializedName("id")
    public int id;

    public IntIdRequest(int id) {
        this.id = id;
    }
}
