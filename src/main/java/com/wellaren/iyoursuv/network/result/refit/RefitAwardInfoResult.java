/*
 * Holds an award's activity name, reward type, reward name and image URL, which Gson reads from
 * the annotated keys. Implementing Serializable lets the whole object go through Java
 * serialization, and since every field is a non-transient String or int, all four are written.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RefitAwardInfoResult implements Serializable {

    @SerializedName("activity_name")
    public String activityName;
    /**
     * An int code stored as sent; this class gives no meaning to its values, and it reads zero
     * when the key is missing.
     */
    @SerializedName("reward_type")
    public int rewardType;
    @SerializedName("reward_name")
    public String rewardName;
    @SerializedName("img_url")
    public String imgUrl;

    public String getActivityName() {
        return activityName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
