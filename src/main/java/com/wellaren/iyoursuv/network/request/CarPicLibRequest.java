/*
 * Selects pictures by series, type, color, model and year ids, each an int written under its own
 * key. Only series and type can be read back through getters, and any id never set stays 0 and is
 * still written.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarPicLibRequest {

    @SerializedName("series_id")
    public int seriesId;
    @SerializedName("type_id")
    public int typeId;
    @SerializedName("color_id")
    public int colorId;
    @SerializedName("model_id")
    public int modelId;
    @SerializedName("year_id")
    public int yearId;

    public int getSeriesId() {
        return seriesId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }
}
