/*
 * Decodes a list of live event comments, each with content, a score string and a nested user. Gson
 * builds each EventLiveCommentBean from an element of "list" and its UserBean from the comment's
 * "user" object. A comment without "user" has a null user, so callers check it before reading the
 * name or level. UserBean is a sibling nested class, not inside the comment bean.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventLiveCommentListResult {

    @SerializedName("list")
    public List<EventLiveCommentBean> list;

    public List<EventLiveCommentBean> getList() {
        return list;
    }

    public static class EventLiveCommentBean {

        @SerializedName("content")
        public String content;
        /**
         * Kept as a String, not a number.
         */
        @SerializedName("score")
        public String score;
        @SerializedName("user")
        public UserBean user;

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {

        @SerializedName("achievement_title")
        public String achievementTitle;
        @SerializedName("cert_name")
        public String certName;
        /**
         * 0 when "level" is missing.
         */
        @SerializedName("level")
        public int level;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("uid")
        public String uid;

        public String getAchievementTitle() {
            return achievementTitle;
        }

        public String getCertName() {
            return certName;
        }

        public int getLevel() {
            return level;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUid() {
            return uid;
        }
    }
}
