/*
 * Holds two counts, of models and of series, read from the model_num and series_num keys; as plain
 * ints, either reads 0 when its key is absent from the parsed JSON.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CarCondFilterResult {
    @SerializedName("model_num")
    public int modelNum;
    @SerializedName("series_num")
    public int seriesNum;

    public int getModelNum() {
        return modelNum;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }
}
