/*
 * Holds a subscribe status number that Gson writes and reads under the JSON key subscribe_status;
 * the value is stored as given.
 */
package com.wellaren.iyoursuv.network.service;

import com.google.gson.annotations.SerializedName;

public class CheckInSubscribeRequest {
    @SerializedName("subscribe_status")
    public int subscribeStatus;

    public CheckInSubscribeRequest(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
