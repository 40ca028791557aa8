/*
 * Asks for one page of content tied to a series by id and name; page_id and series_id are ints
 * that default to 0, while a null name is left out under Gson defaults.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarRefArticleRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("series_id")
    public int seriesId;
    @SerializedName("series_name")
    public String seriesName;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
