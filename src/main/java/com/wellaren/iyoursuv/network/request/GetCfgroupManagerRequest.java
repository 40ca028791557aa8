/*
 * Wraps one category id, keyed cfgroup_category_id, supplied through the only constructor and
 * changeable later with setCfgroupCategoryId.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetCfgroupManagerRequest {
    @SerializedName("cfgroup_category_id")
    public int cfgroupCategoryId;

    public GetCfgroupManagerRequest(int cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public int getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public void setCfgroupCategoryId(int cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }
}
