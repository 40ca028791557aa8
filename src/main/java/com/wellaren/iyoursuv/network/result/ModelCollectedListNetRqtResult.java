/*
 * Reads the list of collected car models into CarModelBean items; getList returns null if the
 * reply lacks the key.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarModelBean;

import java.util.List;

public class ModelCollectedListNetRqtResult {

    @SerializedName("list")
    public List<CarModelBean> list;

    public List<CarModelBean> getList() {
        return list;
    }
}
