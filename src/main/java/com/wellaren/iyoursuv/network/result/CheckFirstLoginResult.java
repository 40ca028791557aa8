/*
 * Holds the assets int from a reply, 0 when the key is missing.
 */
package com.wellaren.iyoursuv.network.result;

public class CheckFirstLoginResult {
    public int assets;

    public int getAssets() {
        return assets;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }
}
