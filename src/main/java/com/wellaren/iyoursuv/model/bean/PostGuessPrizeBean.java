/*
 * Holds one prize in a guess: image URL, name and type code from snake_case keys, plus user icons
 * and a user count. It implements Serializable, and each accessor only reads or writes its own
 * field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostGuessPrizeBean implements Serializable {

    /**
     * The named prizeType values 1 to 3; a missing prize_type leaves 0, which matches none of
     * them.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    @Expose
    @SerializedName("prize_image_url")
    public String prizeImageUrl;
    @Expose
    @SerializedName("prize_name")
    public String prizeName;
    @Expose
    @SerializedName("prize_type")
    public int prizeType;
    public List<UserIconBean> userIcons;
    /**
     * Decoded on its own from users_count and never compared with the size of userIcons, so the
     * two can differ.
     */
    @SerializedName("users_count")
    public int usersCount;

    public String getPrizeImageUrl() {
        return prizeImageUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public List<UserIconBean> getUserIcons() {
        return userIcons;
    }

    public int getUsersCount() {
        return usersCount;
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

    public void setUserIcons(List<UserIconBean> userIcons) {
        this.userIcons = userIcons;
    }

    public void setUsersCount(int usersCount) {
        this.usersCount = usersCount;
    }
}
