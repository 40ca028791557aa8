/*
 * Pairs a content string with a target string, both read by Gson and returned unchanged by the
 * getters.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class MultiGraphBean {

    @SerializedName("content")
    public String content;
    @SerializedName("target")
    public String target;

    public String getContent() {
        return content;
    }

    public String getTarget() {
        return target;
    }
}
