/*
 * Holds a user entry as Gson parses it, with icon, index text, nickname, int uid and verify
 * status; fromUserIcons builds these from UserIconBean items one for one and in the same order.
 * The fields have no setters, so the converter writes them directly.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class UsersBean {

    @SerializedName("icon")
    public String icon;
    @SerializedName("index")
    public String index;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("uid")
    public int uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    public String getIcon() {
        return icon;
    }

    public String getIndex() {
        return index;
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

    /**
     * The award users of a guess prize come as UserIconBean (uid as text); the award grid shows
     * UsersBean. A uid that is no number becomes 0.
     */
    public static List<UsersBean> fromUserIcons(List<UserIconBean> userIcons) {
        // A new list on each call; an empty input gives an empty list, and a null input fails in
        // the for-each loop.
        List<UsersBean> users = new ArrayList<>();
        for (UserIconBean userIcon : userIcons) {
            UsersBean user = new UsersBean();
            user.icon = userIcon.getIcon();
            // String.valueOf turns whatever getIndex returns into text for the String index field,
            // so an index of 3 becomes "3".
            user.index = String.valueOf(userIcon.getIndex());
            user.nickname = userIcon.getNickname();
            user.uid = NumberUtil.parseInt(userIcon.getUid());
            user.eVerifyStatus = userIcon.geteVerifyStatus();
            users.add(user);
        }
        return users;
    }
}
