package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One named group of a model year's car models, as listed in sort_model_list.
 */
public class CarModelSortBean {

    /**
     * No annotation, so Gson reads the key "models", as CarModelWithYearBean does.
     */
    public List<CarModelBean> models;
    @SerializedName("sort_name")
    public String sortName;

    public List<CarModelBean> getModels() {
        return models;
    }

    public String getSortName() {
        return sortName;
    }
}
