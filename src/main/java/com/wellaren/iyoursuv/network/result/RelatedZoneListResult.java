/*
 * Holds the joined zones list that Gson maps from the "join_zones" key. The list is null when the
 * key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;

import java.util.List;

public class RelatedZoneListResult {

    @SerializedName("join_zones")
    public List<RelatedZoneBean> joinZones;

    public List<RelatedZoneBean> getJoinZones() {
        return joinZones;
    }

    public void setJoinZones(List<RelatedZoneBean> joinZones) {
        this.joinZones = joinZones;
    }
}
