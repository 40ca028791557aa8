/*
 * Gson target for a world ranking: the caller's own avatar, nickname, rank and score sit at the
 * top level, and the ranked users are in list. A ListBean carries only an avatar, a nickname and a
 * score, so no entry holds its own rank number.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorldRankingResult {

    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("list")
    public List<ListBean> list;
    @SerializedName("nickname")
    public String nickname;
    /**
     * rankNum and rankingUserPercent are Strings, kept as sent; a bare JSON number is also
     * accepted and turned into its text, so 37 gives "37".
     */
    @SerializedName("rank_num")
    public String rankNum;
    @SerializedName("ranking_user_percent")
    public String rankingUserPercent;
    @SerializedName("total_score")
    public String totalScore;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRankNum() {
        return rankNum;
    }

    public String getRankingUserPercent() {
        return rankingUserPercent;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public static class ListBean {

        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("total_score")
        public String totalScore;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTotalScore() {
            return totalScore;
        }
    }
}
