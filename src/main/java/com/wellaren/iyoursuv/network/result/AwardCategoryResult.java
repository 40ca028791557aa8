/*
 * Response holding the award categories as a list under the key list. Each AwardCategoryBean
 * describes one prize: its name, image URL and type codes, a user count and a winning condition.
 * Fields without an annotation, such as award and id, use their own names as JSON keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardCategoryResult {

    /**
     * Null when the key is missing; an empty array gives an empty list instead.
     */
    public List<AwardCategoryBean> list;

    public List<AwardCategoryBean> getList() {
        return list;
    }

    public void setList(List<AwardCategoryBean> list) {
        this.list = list;
    }

    /**
     * Static nested bean; each integer field reads as 0 when its key is absent.
     */
    public static class AwardCategoryBean {
        /**
         * Kept as a String, while award_type next to it is an integer code.
         */
        public String award;
        @SerializedName("award_type")
        public int awardType;
        public int id;
        @SerializedName("prize_image_url")
        public String prizeImageUrl;
        @SerializedName("prize_name")
        public String prizeName;
        /**
         * The prize type and the award type are separate integer codes from different keys.
         */
        @SerializedName("prize_type")
        public int prizeType;
        @SerializedName("users_count")
        public int usersCount;
        /**
         * The key is spelled wining_condition; the annotation must match that spelling exactly, or
         * the value silently stays 0.
         */
        @SerializedName("wining_condition")
        public int winingCondition;

        public String getAward() {
            return award;
        }

        public int getAwardType() {
            return awardType;
        }

        public int getId() {
            return id;
        }

        public String getPrizeImageUrl() {
            return prizeImageUrl;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public int getUsersCount() {
            return usersCount;
        }

        public int getWiningCondition() {
            return winingCondition;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public void setAwardType(int awardType) {
            this.awardType = awardType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrizeImageUrl(String prizeImageUrl) {
            this.prizeImageUrl = prizeImageUrl;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setUsersCount(int usersCount) {
            this.usersCount = usersCount;
        }

        public void setWiningCondition(int winingCondition) {
            this.winingCondition = winingCondition;
        }
    }
}
