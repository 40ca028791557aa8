/*
 * Wraps one boxed id for Gson; a null id is stored as given.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class Tags {

    @SerializedName("id")
    public Integer id;

    public Tags(Integer id) {
        this.id = id;
    }
}
