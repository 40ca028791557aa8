/*
 * Adds group_id and group_item_id to the fields inherited from BaseCityRequest.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GroupBuyBaseRequest extends BaseCityRequest {

    /**
     * Both ids are boxed Integers that start null; with Gson's default settings a null field is
     * left out, so an unset id is not sent.
     */
    @SerializedName("group_id")
    public Integer groupId;
    @SerializedName("group_item_id")
    public Integer groupItemId;

    public GroupBuyBaseRequest() {
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getGroupItemId() {
        return groupItemId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupItemId(Integer groupItemId) {
        this.groupItemId = groupItemId;
    }
}
