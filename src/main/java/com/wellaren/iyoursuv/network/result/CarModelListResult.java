/*
 * Wraps the models_tree array as a list of CarModelWithYearBean entries; a response without that
 * key leaves the list null, so callers should check before iterating.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelWithYearBean;

import java.util.List;

public class CarModelListResult {

    @SerializedName("models_tree")
    public List<CarModelWithYearBean> modelsTree;

    public List<CarModelWithYearBean> getModelsTree() {
        return modelsTree;
    }

    public void setModelsTree(List<CarModelWithYearBean> modelsTree) {
        this.modelsTree = modelsTree;
    }

}
