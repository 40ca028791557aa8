/*
 * Reads the list of a lottery recommendation reply into GroupBuyItemBean items and returns it
 * unchanged; the list is null if the key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;

import java.util.List;

public class LotteryRecommendListResult {

    @SerializedName("list")
    public List<GroupBuyItemBean> list;

    public List<GroupBuyItemBean> getList() {
        return list;
    }
}
