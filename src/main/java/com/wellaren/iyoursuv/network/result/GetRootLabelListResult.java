package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRootLabelListResult {

    @SerializedName("labels")
    public List<Object> labels;

    public List<Object> getLabels() {
        return labels;
    }
}
