package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Search for car series of a brand, by initial letter and keywords.
 */
public class CarSeriesSearchRequest {

    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("init_char")
    public String initChar;
    @SerializedName("keywords")
    public String keywords;

    /**
     * Values are stored as given; a null initChar or keywords drops that key from the JSON.
     */
    public CarSeriesSearchRequest(int brandId, String initChar, String keywords) {
        this.brandId = brandId;
        this.initChar = initChar;
        this.keywords = keywords;
    }
}
