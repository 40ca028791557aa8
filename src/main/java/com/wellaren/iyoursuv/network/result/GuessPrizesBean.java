/*
 * Maps one prize: its name, its image URL and the list of users tied to it, all returned unchanged
 * by the getters.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuessPrizesBean {

    @SerializedName("prize_image_url")
    public String prizeImageUrl;
    @SerializedName("prize_name")
    public String prizeName;
    /**
     * Null when the reply has no users key.
     */
    @SerializedName("users")
    public List<UsersBean> users;

    public String getPrizeImageUrl() {
        return prizeImageUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public List<UsersBean> getUsers() {
        return users;
    }
}
