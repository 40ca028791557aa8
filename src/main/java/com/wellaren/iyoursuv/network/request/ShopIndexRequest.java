/*
 * Adds a dealer id and a group id to whatever BasePageRequest declares. dealerId defaults to 782
 * and groupId to 0 until their setters are called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShopIndexRequest extends BasePageRequest {
    @SerializedName("dealer_id")
    public long dealerId = 782L;
    @SerializedName("group_id")
    public int groupId;

    public long getDealerId() {
        return dealerId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
