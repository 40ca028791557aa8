package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class FamousCarDetailResult {

    @SerializedName("activity_name")
    public String activityName;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("car")
    public String car;
    @SerializedName("is_like")
    public int isLike;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("rank")
    public int rank;
    @SerializedName("reward_name")
    public String rewardName;
    @SerializedName("total_score")
    public String totalScore;

    public String getActivityName() {
        return activityName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCar() {
        return car;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRank() {
        return rank;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public static class CarBean {

        public static class PartsBean {
        }
    }
}
