/*
 * Extends BasePageRequest with a target user id string, sent as target_uid and null until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class FriendshipRequest extends BasePageRequest {

    @SerializedName("target_uid")
    public String targetUid;

    public String getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }
}
