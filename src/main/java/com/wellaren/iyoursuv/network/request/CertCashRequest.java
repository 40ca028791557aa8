/*
 * Wraps one cfgroup zone id as cfgroup_zone_id; a null value leaves the key out under Gson
 * defaults.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CertCashRequest {

    @SerializedName("cfgroup_zone_id")
    public Integer cfgroupZoneId;

    public void setCfgroupZoneId(Integer cfgroupZoneId) {
        this.cfgroupZoneId = cfgroupZoneId;
    }
}
