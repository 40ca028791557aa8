/*
 * Paged text search made of a query string and an op_type string, plus the ints city_id and
 * page_id. Under Gson's default settings the strings are dropped when null, while the two ints
 * always appear, 0 if unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class BigDataSearchRequest {

    @SerializedName("city_id")
    public int cityId;
    @SerializedName("op_type")
    public String opType;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("query")
    public String query;

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
