package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Result of binding a phone. It adds an assets count to the info, msg and status fields of
 * BindResult.
 */
public class BindPhoneResult extends BindResult {

    @SerializedName("assets")
    public int assets;

    public int getAssets() {
        return assets;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }
}
