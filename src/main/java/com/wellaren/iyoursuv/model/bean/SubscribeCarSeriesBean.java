/*
 * One subscribable car series from JSON: id, name, image and price range text, plus an is_selected
 * flag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SubscribeCarSeriesBean {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_name")
    public String carSeriesName;
    public String image;
    @SerializedName("price_range")
    public String priceRange;
    /**
     * The only mutable field: it is false when the JSON omits the key, and setSelected changes it
     * after parsing.
     */
    @SerializedName("is_selected")
    public boolean isSelected;

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getImage() {
        return image;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
