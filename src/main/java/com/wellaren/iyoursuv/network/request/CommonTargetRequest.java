/*
 * Wraps one target string, set by the constructor; a null target is left out.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CommonTargetRequest {

    @SerializedName("target")
    public String target;

    public CommonTargetRequest(String target) {
        this.target = target;
    }
}
