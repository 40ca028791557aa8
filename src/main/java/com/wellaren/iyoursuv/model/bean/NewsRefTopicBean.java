/*
 * Adds a post_theme_id and a list of users from the JSON to the fields of PostThemeBean. Gson
 * leaves them at 0 and null when their keys are missing, and the setters store values as given.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsRefTopicBean extends PostThemeBean{
    /**
     * Declared as long, so ids beyond the int range are kept.
     */
    @SerializedName(value = "post_theme_id")
    public long postThemeId;
    //最近回复的用户列表，用户头像
    @SerializedName(value = "users")
    public List<UserInfoDataBean> users;

    public long getPostThemeId() {
        return postThemeId;
    }

    public List<UserInfoDataBean> getUsers() {
        return users;
    }

    public void setPostThemeId(long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setUsers(List<UserInfoDataBean> users) {
        this.users = users;
    }
}
