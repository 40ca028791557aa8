/*
 * Request body carrying one url string, given at construction and with no setter.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShareGetSignatureRequest {

    @SerializedName("url")
    public String url;

    public ShareGetSignatureRequest(String url) {
        this.url = url;
    }
}
