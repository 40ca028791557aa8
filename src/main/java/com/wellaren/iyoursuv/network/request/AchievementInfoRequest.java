package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class AchievementInfoRequest {

    @SerializedName("achievement_id")
    public int achievementId;

    public void setAchievementId(int achievementId) {
        this.achievementId = achievementId;
    }
}
