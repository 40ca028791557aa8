package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.library.utils.app.Machine;

/**
 * The "ext" that tells the server which install channel the app came from.
 */
public class ChanExtRequest {

    @SerializedName("chan")
    public String chan;

    /**
     * The channel is read once, when the object is built, and is sent as a string.
     */
    public ChanExtRequest() {
        chan = String.valueOf(Machine.getUmengChannelCode(ObroNoApplication.getAppContext()));
    }
}
