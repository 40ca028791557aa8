/*
 * Describes one ranking from JSON: its action type, name, icon, description, a count, and the top
 * users as a list of RankingsBean.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllRankingsBean {

    @SerializedName("action_type")
    public int actionType;
    public String desc;
    public String icon;
    public String name;
    /**
     * An Integer rather than an int, so it is null when the key is missing, and unboxing it
     * without a check throws.
     */
    public Integer num;
    @SerializedName("top_users")
    public List<RankingsBean> topUsers;

    public int getActionType() {
        return actionType;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

    public List<RankingsBean> getTopUsers() {
        return topUsers;
    }
}
