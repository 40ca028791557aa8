package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Base of the requests that carry the device id as "cid".
 */
public class BaseCidRequest {

    @SerializedName("cid")
    public String cid;

    /**
     * Reads the device id through the application context at construction, so every subclass built
     * this way starts with a cid.
     */
    public BaseCidRequest() {
        this.cid = Machine.getDeviceId(ObroNoApplication.getAppContext());
    }

    /**
     * Keeps the given cid as it is. updateCidIfNone can fill it later if LocalTextUtil.isEmpty
     * reports it empty.
     */
    public BaseCidRequest(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Fills cid with the device id when it was built without one.
     */
    public void updateCidIfNone() {
        if (LocalTextUtil.isEmpty(cid)) {
            cid = Machine.getDeviceId(ObroNoApplication.getAppContext());
        }
    }
}
