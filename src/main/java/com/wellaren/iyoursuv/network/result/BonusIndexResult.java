/*
 * Decodes a bonus index reply: a nested BonusInfoResult under "cur_bonus_info", two int counts, a
 * float "open_num", a status, and two lists of small nested beans for messages and rewarded users.
 * Gson builds MsgsBean and RewardUsersBean from the objects inside the "msgs" and "reward_users"
 * arrays. Either list is null, not empty, when its key is absent. Nothing here computes or checks
 * values; the getters return the fields as read.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BonusIndexResult {

    @SerializedName("cur_bonus_info")
    public BonusInfoResult curBonusInfo;
    @SerializedName("join_count")
    public int joinCount;
    @SerializedName("last_num")
    public int lastNum;
    @SerializedName("msgs")
    public List<MsgsBean> msgs;
    /**
     * A float, unlike the int counts beside it, so a fractional value in the reply is kept.
     */
    @SerializedName("open_num")
    public float openNum;
    @SerializedName("reward_users")
    public List<RewardUsersBean> rewardUsers;
    @SerializedName("status")
    public int status;

    public BonusInfoResult getCurBonusInfo() {
        return curBonusInfo;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getLastNum() {
        return lastNum;
    }

    public List<MsgsBean> getMsgs() {
        return msgs;
    }

    public float getOpenNum() {
        return openNum;
    }

    public List<RewardUsersBean> getRewardUsers() {
        return rewardUsers;
    }

    public int getStatus() {
        return status;
    }

    public static class MsgsBean {

        @SerializedName("image")
        public String image;
        @SerializedName("message")
        public String message;
        @SerializedName("nickname")
        public String nickname;

        public String getImage() {
            return image;
        }

        public String getMessage() {
            return message;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class RewardUsersBean {

        @SerializedName("image")
        public String image;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("uid")
        public int uid;
        /**
         * Bound to "e_verify_status"; it is 0 when the key is missing.
         */
        @SerializedName("e_verify_status")
        public int eVerifyStatus;

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUid() {
            return uid;
        }

        public int geteVerifyStatus() {
            return eVerifyStatus;
        }
    }
}
