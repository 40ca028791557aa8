/*
 * Holds one series entry from JSON: id, series name, image, a min and a max price as doubles, and
 * sale numbers as a String.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarSameLevelPKBean {

    /**
     * An Integer rather than an int, so it is null when the key is absent, and unboxing it without
     * a check throws.
     */
    public Integer id;
    public String image;
    @SerializedName("max_price")
    public double maxPrice;
    @SerializedName("min_price")
    public double minPrice;
    @SerializedName("sale_numbers")
    public String saleNumbers;
    public String series;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getSaleNumbers() {
        return saleNumbers;
    }

    public String getSeries() {
        return series;
    }
}
