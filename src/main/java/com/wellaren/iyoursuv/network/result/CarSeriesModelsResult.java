/*
 * Reads models_tree as a list of CarModelWithStatusBean; CarModelListResult and CarCondSelResult
 * map the same key to other element types, so these results are not interchangeable.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelWithStatusBean;

import java.util.List;

public class CarSeriesModelsResult {

    @SerializedName("models_tree")
    public List<CarModelWithStatusBean> modelsTree;

    public List<CarModelWithStatusBean> getModelsTree() {
        return modelsTree;
    }

    public void setModelsTree(List<CarModelWithStatusBean> modelsTree) {
        this.modelsTree = modelsTree;
    }

}
