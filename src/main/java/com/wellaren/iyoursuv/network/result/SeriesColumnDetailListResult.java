/*
 * Decoded response with a title, a redirect title and the items read from the "ref_items" key.
 * Gson fills the fields directly, and the accessors only read or replace them.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SeriesColumnDetailBean;

import java.util.ArrayList;

public class SeriesColumnDetailListResult {
    @SerializedName("redirect_title")
    public String redirectTitle;
    /**
     * Decoding depends only on the "ref_items" key, so this field and its accessors can be renamed
     * without changing the JSON contract.
     */
    @SerializedName("ref_items")
    public ArrayList<SeriesColumnDetailBean> SeriesColumnDetailList;
    @SerializedName("title")
    public String title;

    public String getRedirectTitle() {
        return redirectTitle;
    }

    public ArrayList<SeriesColumnDetailBean> getSeriesColumnDetailList() {
        return SeriesColumnDetailList;
    }

    public String getTitle() {
        return title;
    }

    public void setRedirectTitle(String redirectTitle) {
        this.redirectTitle = redirectTitle;
    }

    public void setSeriesColumnDetailList(ArrayList<SeriesColumnDetailBean> seriesColumnDetailList) {
        SeriesColumnDetailList = seriesColumnDetailList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
