package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarCondSelResultModelBean {

    /**
     * One model-year group of the "models_tree" list, the shape the same key has in
     * CarModelListResult: the year's name and its car models.
     */
    public List<CarModelBean> models;
    /**
     * Same year_name and models keys as CarModelWithYearBean, which adds sort_model_list on top.
     */
    @SerializedName("year_name")
    public String yearName;

    public List<CarModelBean> getModels() {
        return models;
    }

    public String getYearName() {
        return yearName;
    }
}
