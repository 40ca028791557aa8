/*
 * Bundles three lists read from one response: the series under interest_serieses, a list of
 * interval tags and a second series list of the same element type.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarCondTagBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class CarHotRecommendResult {

    @SerializedName("interest_serieses")
    public List<CarSeriesSimpleBean> interestSerieses;
    /**
     * intervals and serieses carry no annotation, so Gson matches them to JSON keys spelled
     * exactly like the field names; renaming either field silently breaks that match.
     */
    public List<CarCondTagBean> intervals;
    public List<CarSeriesSimpleBean> serieses;

    public List<CarSeriesSimpleBean> getInterestSerieses() {
        return interestSerieses;
    }

    public List<CarCondTagBean> getIntervals() {
        return intervals;
    }

    public List<CarSeriesSimpleBean> getSerieses() {
        return serieses;
    }

    public void setInterestSerieses(List<CarSeriesSimpleBean> interestSerieses) {
        this.interestSerieses = interestSerieses;
    }

    public void setIntervals(List<CarCondTagBean> intervals) {
        this.intervals = intervals;
    }

    public void setSerieses(List<CarSeriesSimpleBean> serieses) {
        this.serieses = serieses;
    }
}
