/*
 * Holds a reply with a single url string, null when the key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class WXQRCodeResult {

    @SerializedName("url")
    public String url;

    public String getUrl() {
        return url;
    }
}
