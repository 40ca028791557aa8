/*
 * Filter and paging request body: brand, series, model, price, province and city ids, a list of
 * rank ids, an is_rand value, a sort value and a page id. Every field has a setter, and only sort
 * has a getter. All fields but rankIds are ints, so any filter left unset is sent as 0 rather than
 * omitted.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaleModelsListRequest {

    @SerializedName("sort")
    public int sort;
    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("is_rand")
    public int isRand;
    @SerializedName("model_id")
    public int modelId;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("price_id")
    public int priceId;
    @SerializedName("province_id")
    public int provinceId;
    /**
     * The only nullable field; it stays null unless setRankIds is called, and it holds the same
     * list reference that was passed in.
     */
    @SerializedName("rank_ids")
    public List<Integer> rankIds;
    @SerializedName("series_id")
    public int seriesId;

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setIsRand(int isRand) {
        this.isRand = isRand;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRankIds(List<Integer> rankIds) {
        this.rankIds = rankIds;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }
}
