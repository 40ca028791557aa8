package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarModelDetailBean {

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_image_count")
    public int carSeriesImageCount;
    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("guide_price")
    public double guidePrice;
    public int id;
    public String image;
    @SerializedName("local_price")
    public double localPrice;
    public String name;
    public List<CarModelParamBean> params;
    public String price;
    @SerializedName("selling_state")
    public String sellingState;
    @SerializedName("subsidy_price")
    public String subsidyPrice;

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public int getCarSeriesImageCount() {
        return carSeriesImageCount;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public double getGuidePrice() {
        return guidePrice;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getLocalPrice() {
        return localPrice;
    }

    public String getName() {
        return name;
    }

    public List<CarModelParamBean> getParams() {
        return params;
    }

    public String getPrice() {
        return price;
    }

    public String getSellingState() {
        return sellingState;
    }

    public String getSubsidyPrice() {
        return subsidyPrice;
    }
}
