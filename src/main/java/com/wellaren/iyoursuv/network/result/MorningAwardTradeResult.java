/*
 * Wraps a single int, subscribe_status, which Gson reads from the reply; it is kept as a raw code
 * with no boolean view.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class MorningAwardTradeResult {

    @SerializedName("subscribe_status")
    public int subscribeStatus;

    /**
     * Getter
     */
    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    /**
     * Setter
     */
    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

}
