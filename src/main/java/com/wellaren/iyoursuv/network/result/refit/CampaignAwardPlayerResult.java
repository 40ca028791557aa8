/*
 * Holds one player's campaign award data read from snake_case JSON: an activity name, an icon, a
 * rank, a reward id, a total score and a status, each with a plain getter and setter.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class CampaignAwardPlayerResult {

  @SerializedName("activity_name")
  public String activityName;
  @SerializedName("my_icon")
  public String myIcon;
  @SerializedName("my_rank")
  public int myRank;
  @SerializedName("reward_id")
  public int rewardId;
  @SerializedName("total_score")
  public int totalScore;
  /**
   * Starts at -2 instead of 0, and Gson keeps this initializer when status is absent or null. A
   * value of -2 therefore marks a response that gave no status, while the other int fields fall
   * back to 0.
   */
  @SerializedName("status")
  public int status = -2;

  public String getActivityName() {
    return activityName;
  }

  public String getMyIcon() {
    return myIcon;
  }

  public int getMyRank() {
    return myRank;
  }

  public int getRewardId() {
    return rewardId;
  }

  public int getStatus() {
    return status;
  }

  public int getTotalScore() {
    return totalScore;
  }

  public void setActivityName(String activityName) {
    this.activityName = activityName;
  }

  public void setMyIcon(String myIcon) {
    this.myIcon = myIcon;
  }

  public void setMyRank(int myRank) {
    this.myRank = myRank;
  }

  public void setRewardId(int rewardId) {
    this.rewardId = rewardId;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTotalScore(int totalScore) {
    this.totalScore = totalScore;
  }
}
