/*
 * Gson model of one ranking response: a list of CFGroupRankBean rows from "zone_rank_list", plus
 * int status and type codes and the date as a string.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CFGroupRankListBean {

    //area_status,
    @SerializedName("area_status")
    public int areaStatus;
    //date,
    @SerializedName("date")
    public String date;
    //zone_rank_list,
    @SerializedName("zone_rank_list")
    public List<CFGroupRankBean> rankList;
    //rank_type
    @SerializedName("rank_type")
    public int rankType;

    public int getAreaStatus() {
        return areaStatus;
    }

    public void setAreaStatus(int areaStatus) {
        this.areaStatus = areaStatus;
    }

    /**
     * The date is returned as received; no parsing happens here.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Null, not empty, when the JSON lacks "zone_rank_list", since the field has no initial list.
     */
    public List<CFGroupRankBean> getRankList() {
        return rankList;
    }

    public void setRankList(List<CFGroupRankBean> rankList) {
        this.rankList = rankList;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }
}
