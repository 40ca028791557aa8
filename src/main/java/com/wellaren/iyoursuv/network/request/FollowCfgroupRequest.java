/*
 * Names a group by cfgroup_id and carries an int is_follow flag, both required by the only
 * constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class FollowCfgroupRequest {

    @SerializedName("cfgroup_id")
    public int cfgroupId;
    @SerializedName("is_follow")
    public int isFollow;

    /**
     * Argument order is group id then flag; both are int, so swapping them still compiles.
     */
    public FollowCfgroupRequest(int cfgroupId, int isFollow) {
        this.cfgroupId = cfgroupId;
        this.isFollow = isFollow;
    }

    public int getCfgroupId() {
        return cfgroupId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setCfgroupId(int cfgroupId) {
        this.cfgroupId = cfgroupId;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
