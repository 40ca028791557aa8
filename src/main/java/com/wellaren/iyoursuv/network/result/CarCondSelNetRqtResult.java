/*
 * Counts returned by a car condition filter, the number of series and of models, read from
 * series_num and model_num. Both are ints that stay 0 when the key is absent, and the class does
 * not extend BaseResult.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CarCondSelNetRqtResult{

    @SerializedName("series_num")
    private int seriesNum;

    @SerializedName("model_num")
    private int modelNum;

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public int getModelNum() {
        return modelNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }
}
