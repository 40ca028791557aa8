/*
 * Holds one page of a special goods list: the GoodsItemBean entries, the page id and size, and the
 * list's special name. Nothing here checks that list holds at most pageSize items.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.GoodsItemBean;

import java.util.List;

public class GoodsSpecialListResult {
    /**
     * Null when the list key is absent, so check it before iterating.
     */
    @SerializedName("list")
    public List<GoodsItemBean> list;

    /**
     * pageId and pageSize stay 0 when their keys are missing.
     */
    @SerializedName("page_id")
    public int pageId;

    @SerializedName("page_size")
    public int pageSize;

    @SerializedName("special_name")
    public String specialName;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setList(List<GoodsItemBean> list) {
        this.list = list;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }
}
