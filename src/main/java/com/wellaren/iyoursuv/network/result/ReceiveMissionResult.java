/*
 * Carries an assets count and a status code. It implements Serializable, so the whole object can
 * be passed through Java serialization.
 */
package com.wellaren.iyoursuv.network.result;

import java.io.Serializable;

public class ReceiveMissionResult implements Serializable{

    public int assets;
    public int status;

    public int getAssets() {
        return assets;
    }

    public int getStatus() {
        return status;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
