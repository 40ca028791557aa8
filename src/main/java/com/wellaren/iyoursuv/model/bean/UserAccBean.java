/*
 * Extends UserInfoDataBean with follow, author and manager flags read from JSON by Gson.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserAccBean extends UserInfoDataBean {

    @SerializedName("is_follow")
    public int isFollow;

    @SerializedName("is_author")
    public int isAuthor;

    /**
     * Unlike the two int flags, this one is boxed: a missing is_manager leaves it null rather than
     * 0, so unboxing the getter's result needs a null check.
     */
    @SerializedName("is_manager")
    public Integer isManager;

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public Integer getIsManager() {
        return isManager;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsManager(Integer isManager) {
        this.isManager = isManager;
    }
}
