/*
 * Adds the page's items and a nullable top flag to the paging keys inherited from BasePageResult,
 * so one Gson read fills both.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list reply.
 */
public class CommonPageListResult<T> extends BasePageResult {

    @SerializedName("list")
    public List<T> list;
    /**
     * An Integer, not an int, so it stays null when "is_top_element" is missing instead of reading
     * as 0.
     */
    @SerializedName("is_top_element")
    public Integer isTopElement;

    public List<T> getList() {
        return list;
    }

    public Integer getIsTopElement() {
        return isTopElement;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
