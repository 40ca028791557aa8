/*
 * Lists the car series of one brand, with the brand id, its new-energy flag and firm name, read by
 * Gson. Two separate lists of simple series beans are kept, and the shown code never merges them.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSeriesListBean {
    @SerializedName("brand_id")
    public int brandId;
    @SerializedName("brand_has_new_source")
    public int brandHasNewSource;//1品牌是新能源
    public String firm;
    public List<CarSeriesSimpleBean> serieses;
    public List<CarSeriesSimpleBean> carSeriesModels;

    public List<CarSeriesSimpleBean> getCarSeriesModels() {
        return carSeriesModels;
    }

    public void setCarSeriesModels(List<CarSeriesSimpleBean> carSeriesModels) {
        this.carSeriesModels = carSeriesModels;
    }

    public int getBrandHasNewSource() {
        return brandHasNewSource;
    }

    public void setBrandHasNewSource(int brandHasNewSource) {
        this.brandHasNewSource = brandHasNewSource;
    }

    /**
     * True only when brandHasNewSource is exactly 1; the default 0 or any other code gives false.
     */
    public boolean hasNewsSource() {
        return brandHasNewSource == 1;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getFirm() {
        return firm;
    }

    public void setFirm(String firm) {
        this.firm = firm;
    }

    public List<CarSeriesSimpleBean> getSerieses() {
        return serieses;
    }

    public void setSerieses(List<CarSeriesSimpleBean> serieses) {
        this.serieses = serieses;
    }
}
