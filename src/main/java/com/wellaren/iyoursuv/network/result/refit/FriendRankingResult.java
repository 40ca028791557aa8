/*
 * Gson fills FriendListBean from one friend's ranking entry, and each @SerializedName ties a
 * public field to its JSON key. The outer class has no fields of its own and only scopes the
 * nested type. The getters return the fields as stored, so a missing key gives a null String or a
 * zero int.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class FriendRankingResult {

    public static class FriendListBean {

        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("energy_quantity")
        public String energyQuantity;
        /**
         * An int flag: Gson accepts a JSON number or a quoted number such as "1" here, but a JSON
         * true/false fails with a syntax error.
         */
        @SerializedName("has_energy")
        public int hasEnergy;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("total_score")
        public String totalScore;
        @SerializedName("uid")
        public String uid;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getEnergyQuantity() {
            return energyQuantity;
        }

        public int getHasEnergy() {
            return hasEnergy;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getUid() {
            return uid;
        }
    }
}
