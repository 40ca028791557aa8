package com.wellaren.iyoursuv.model.bean.combine;

import com.google.gson.annotations.SerializedName;

public class CarPicLibCombineBean {

    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("selected_type")
    public int selectedType;
    @SerializedName("show_pager_index")
    public int showPagerIndex;

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public void setShowPagerIndex(int showPagerIndex) {
        this.showPagerIndex = showPagerIndex;
    }
}
