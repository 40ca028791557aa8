/*
 * Holds a prefecture's detail as Gson parses it from the JSON keys: the tag and its icon, member
 * and post counts, and the current user's int flags for posting, concern and role. Keys absent
 * from the reply leave ints at 0 and strings null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class PrefectureDetailResult {

    @SerializedName("active")
    public String active;
    @SerializedName("can_post")
    public int canPost;
    @SerializedName("members")
    public int members;
    @SerializedName("tag")
    public String tag;
    @SerializedName("tag_icon")
    public String tagIcon;
    /**
     * todayPostNum and active are strings while members is an int, so they need parsing before any
     * arithmetic.
     */
    @SerializedName("today_post_num")
    public String todayPostNum;
    @SerializedName("user_concern")
    public int userConcern;
    @SerializedName("user_role")
    public int userRole;

    public String getActive() {
        return active;
    }

    public int getCanPost() {
        return canPost;
    }

    public int getMembers() {
        return members;
    }

    public String getTag() {
        return tag;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public String getTodayPostNum() {
        return todayPostNum;
    }

    public int getUserConcern() {
        return userConcern;
    }

    public int getUserRole() {
        return userRole;
    }
}
