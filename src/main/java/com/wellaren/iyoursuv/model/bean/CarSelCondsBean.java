/*
 * Holds one set of car-filter conditions that Gson maps to and from snake_case JSON keys: id lists
 * for each filter dimension, a price range, a sort value, and page and series ids. Callers fill
 * the fields through the setters or directly, then call setNoLimitMaxPrice so that a range with
 * only a lower bound gets an upper bound before the bean is sent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSelCondsBean {

    /**
     * Upper price bound (万) sent when only a lower bound is chosen ("X万以上").
     */
    public static final int NO_LIMIT_MAX_PRICE = 10000;

    /**
     * Each id list stays null when its key is missing from the JSON, and the getters return that
     * same list, so callers must check for null.
     */
    @SerializedName("air_mode_ids")
    public List<Integer> airModeIds;
    @SerializedName("cond_name")
    public String condName;
    @SerializedName("country_ids")
    public List<Integer> countryIds;
    @SerializedName("driving_mode_ids")
    public List<Integer> drivingModeIds;
    @SerializedName("fuel_mode_ids")
    public List<Integer> fuelModeIds;
    @SerializedName("gear_case_ids")
    public List<Integer> gearCaseIds;
    /**
     * Zero means no upper bound was chosen, and setNoLimitMaxPrice relies on that.
     */
    @SerializedName("max_price")
    public int maxPrice;
    @SerializedName("min_price")
    public int minPrice;
    @SerializedName("practical_setting_ids")
    public List<Integer> practicalSettingIds;
    @SerializedName("prodarea_ids")
    public List<Integer> prodareaIds;
    @SerializedName("rank_ids")
    public List<Integer> rankIds;
    @SerializedName("seat_ids")
    public List<Integer> seatIds;
    public int sort;
    @SerializedName("volume_lids")
    public List<Integer> volumeLIds;
    /**
     * Has a setter but no getter, as does seriesId below, so both are read straight from the field
     * or serialized.
     */
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("series_id")
    public int seriesId;

    public List<Integer> getAirModeIds() {
        return airModeIds;
    }

    public String getCondName() {
        return condName;
    }

    public void setCondName(String condName) {
        this.condName = condName;
    }

    public List<Integer> getCountryIds() {
        return countryIds;
    }

    public List<Integer> getDrivingModeIds() {
        return drivingModeIds;
    }

    public List<Integer> getFuelModeIds() {
        return fuelModeIds;
    }

    public List<Integer> getGearCaseIds() {
        return gearCaseIds;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * A lower bound without an upper bound is sent with NO_LIMIT_MAX_PRICE as the upper bound; 0..0
     * stays "no price condition".
     */
    public void setNoLimitMaxPrice() {
        // Reads the current fields, so call it after both bounds are set. With min 20 and max 0,
        // max becomes 10000. With min 20 and max 30, or with min 0 and max 0, nothing changes. A
        // negative max with a positive min is replaced too.
        if (minPrice > 0 && maxPrice <= 0) {
            maxPrice = NO_LIMIT_MAX_PRICE;
        }
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public List<Integer> getPracticalSettingIds() {
        return practicalSettingIds;
    }

    public List<Integer> getProdareaIds() {
        return prodareaIds;
    }

    public List<Integer> getRankIds() {
        return rankIds;
    }

    public List<Integer> getSeatIds() {
        return seatIds;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Integer> getVolumeLIds() {
        return volumeLIds;
    }

    public void setProdareaIds(List<Integer> prodareaIds) {
        this.prodareaIds = prodareaIds;
    }

    public void setRankIds(List<Integer> rankIds) {
        this.rankIds = rankIds;
    }

    public void setCountryIds(List<Integer> countryIds) {
        this.countryIds = countryIds;
    }
}
