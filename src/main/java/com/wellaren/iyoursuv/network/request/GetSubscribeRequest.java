/*
 * Sends a subscribe_type and a subscribe_status value, both primitive ints that Gson always
 * serializes.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetSubscribeRequest {

    @SerializedName("subscribe_type")
    public int subscribeType;
    @SerializedName("subscribe_status")
    public int subscribeStatus;

    /**
     * Takes the type first and the status second, which is the reverse of the getter and setter
     * order below, so check argument order at each call site.
     */
    public GetSubscribeRequest(int subscribeType, int subscribeStatus) {
        this.subscribeType = subscribeType;
        this.subscribeStatus = subscribeStatus;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public int getSubscribeType() {
        return subscribeType;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setSubscribeType(int subscribeType) {
        this.subscribeType = subscribeType;
    }
}
