/*
 * Holds a parsed list of reward entries grouped by date, each date paired with the users rewarded
 * on it; Gson maps the JSON keys named in the annotations onto the public fields.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusRewardListResult {

    @SerializedName("list")
    public List<BonusDateRewardBean> list;

    public List<BonusDateRewardBean> getList() {
        return list;
    }

    public void setList(List<BonusDateRewardBean> list) {
        this.list = list;
    }

    /**
     * One date's group; rewardUsers reuses the user type nested in BonusIndexResult, so a change
     * to that type changes this payload too.
     */
    public static class BonusDateRewardBean {
        @SerializedName("date")
        public String date;
        @SerializedName("reward_users")
        public List<BonusIndexResult.RewardUsersBean> rewardUsers;

        public String getDate() {
            return date;
        }

        public List<BonusIndexResult.RewardUsersBean> getRewardUsers() {
            return rewardUsers;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setRewardUsers(List<BonusIndexResult.RewardUsersBean> rewardUsers) {
            this.rewardUsers = rewardUsers;
        }
    }
}
