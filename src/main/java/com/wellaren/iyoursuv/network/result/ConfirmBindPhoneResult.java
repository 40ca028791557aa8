/*
 * Adds the assets int, read from the key assets and 0 if absent, to what ConfirmBindWXResult
 * holds.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class ConfirmBindPhoneResult extends ConfirmBindWXResult{

    @SerializedName("assets")
    public int assets;

    public int getAssets() {
        return assets;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }
}
