/*
 * Request body with a single string id, assigned directly because it has no setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class OnlyIdRequest {

    @SerializedName("id")
    public String id;
}
