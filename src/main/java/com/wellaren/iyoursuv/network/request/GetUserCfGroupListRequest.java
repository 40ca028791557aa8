/*
 * Wraps a list of integer ids sent under the key cfgroup_ids.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserCfGroupListRequest {

    @SerializedName("cfgroup_ids")
    public List<Integer> cfgroupIds;

    /**
     * Stores the caller's list reference without copying, so later edits to that list change what
     * is serialized.
     */
    public GetUserCfGroupListRequest(List<Integer> cfgroupIds) {
        this.cfgroupIds = cfgroupIds;
    }

    public List<Integer> getCfgroupIds() {
        return cfgroupIds;
    }

    public void setCfgroupIds(List<Integer> cfgroupIds) {
        this.cfgroupIds = cfgroupIds;
    }
}
