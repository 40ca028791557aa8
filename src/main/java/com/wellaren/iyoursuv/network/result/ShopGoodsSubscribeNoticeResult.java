/*
 * Holds a decoded subscription notice: two long ids, an int id, an int subscribe value and a uid
 * string. Keys missing from the JSON leave the primitives at 0 and uid null, so a 0 can also mean
 * the key was absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class ShopGoodsSubscribeNoticeResult {

    @SerializedName("activity_id")
    public long activityId;
    /**
     * This field and uid have no SerializedName, so they decode from keys matching their field
     * names under Gson's default naming.
     */
    public int id;
    @SerializedName("is_subscribe")
    public int isSubscribe;
    @SerializedName("item_id")
    public long itemId;
    public String uid;

    public long getActivityId() {
        return activityId;
    }

    public int getId() {
        return id;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public long getItemId() {
        return itemId;
    }

    public String getUid() {
        return uid;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
