/*
 * Holds one channel string sent as channel; it starts as null, so it is omitted until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ChannelBaseRequest {

    @SerializedName("channel")
    public String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
