package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ActivityIdRequest {

    @SerializedName("activity_id")
    public int activityId;

    public ActivityIdRequest(int activityId) {
        this.activityId = activityId;
    }
}
