/*
 * Three boxed Integer keys with no setters: callers assign the fields, and any left null is
 * dropped by default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarBrandRequest {

    @SerializedName("id")
    public Integer id;
    @SerializedName("req_type")
    public Integer reqType;
    @SerializedName("type")
    public Integer type;
}
