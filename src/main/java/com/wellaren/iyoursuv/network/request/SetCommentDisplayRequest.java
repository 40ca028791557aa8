/*
 * Request body with a long id and an int display value, each set by its own setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class SetCommentDisplayRequest {

    @SerializedName("display")
    public int display;
    @SerializedName("id")
    public long id;

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setId(long id) {
        this.id = id;
    }
}
