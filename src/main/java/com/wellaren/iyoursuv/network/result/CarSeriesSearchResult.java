package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSeriesSearchResult {

    @SerializedName("highlights")
    public List<String> highlights;
    @SerializedName("models")
    public List<CarTypeSearchBean> models;

    public List<String> getHighlights() {
        return highlights;
    }

    public List<CarTypeSearchBean> getModels() {
        return models;
    }

    public static class CarTypeSearchBean {
    }
}
