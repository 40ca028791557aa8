/*
 * Filters by city, group and tag ids. All three are Integer, so under Gson defaults any id passed
 * as null is left out of the output instead of being sent as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GroupBuyListRequest {

    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("group_id")
    public Integer groupId;
    @SerializedName("tag_id")
    public Integer tagId;

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }
}
