/*
 * Holds an activity id and an item id, both longs, plus an optional type.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShopGoodsSubscribeRequest {
    @SerializedName("activity_id")
    public long activityId;
    @SerializedName("item_id")
    public long itemId;
    
    public Integer type;

    public long getActivityId() {
        return activityId;
    }

    public long getItemId() {
        return itemId;
    }

    public Integer getType() {
        return type;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
