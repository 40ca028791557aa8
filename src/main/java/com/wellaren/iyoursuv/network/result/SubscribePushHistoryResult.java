package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscribePushHistoryResult {

    @SerializedName("list")
    public List<SubscribePushHistoryBean> list;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("total_size")
    public int totalSize;

    public List<SubscribePushHistoryBean> getList() {
        return list;
    }

    public int getPageId() {
        return pageId;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public static class SubscribePushHistoryBean {
    }
}
