/*
 * Extends BaseCidRequest with an action type, default 58, and a channel id that is read when the
 * object is built.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.library.utils.app.Machine;

public class CheckFirstLoginRequest extends BaseCidRequest {

    @SerializedName("action_type")
    public int actionType = 58;

    /**
     * Evaluated each time an instance is created, so the application context must already be
     * available; there is no setter for it.
     */
    @SerializedName("channel_id")
    public int channelId = Machine.getUmengChannelCode(ObroNoApplication.getAppContext());

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
