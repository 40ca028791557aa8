/*
 * Gathers a paged query: tag, car model, model year, series and city ids, a sort type, an id, a
 * last floor and a page id, plus a score_ string. Every numeric field is a primitive, so Gson
 * writes it as 0 when no setter ran; only score_ can be absent, when it is null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarScoreGetRequest {

    @SerializedName("tag_id")
    public int tagId;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_year_id")
    public int carModelYearId;
    @SerializedName("car_serie_id")
    public int carSerieId;
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("id")
    public long id;
    @SerializedName("last_floor")
    public int lastFloor;
    @SerializedName("page_id")
    public int pageId;
    /**
     * The JSON key keeps the trailing underscore of the field name; renaming the annotation
     * changes the key that is sent.
     */
    @SerializedName("score_")
    public String score_;
    @SerializedName("sort_type")
    public int sortType;

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelYearId(int carModelYearId) {
        this.carModelYearId = carModelYearId;
    }

    public void setCarSerieId(int carSerieId) {
        this.carSerieId = carSerieId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastFloor(int lastFloor) {
        this.lastFloor = lastFloor;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setScore_(String score_) {
        this.score_ = score_;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
