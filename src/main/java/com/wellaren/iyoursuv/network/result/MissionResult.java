/*
 * Groups mission beans into three lists parsed by Gson, each with a plain getter and setter and no
 * checks.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.MissionItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * @see com.wellaren.iyoursuv.model.bean.MissionItemBean
 *
 */
public class MissionResult implements Serializable {

    /**
     * Every key name ends in count, yet all three fields hold lists of MissionItemBean, not
     * numbers. A missing key leaves its list null, so callers must check before iterating.
     */
    @SerializedName("all_count")
    public List<MissionItemBean> allCount;

    @SerializedName("day_count")
    public List<MissionItemBean> dayCount;

    @SerializedName("fine_count")
    public List<MissionItemBean> fineCount;

    /**
     * Getter
     */
    public List<MissionItemBean> getAllCount() {
        return allCount;
    }

    public List<MissionItemBean> getDayCount() {
        return dayCount;
    }

    public List<MissionItemBean> getFineCount() {
        return fineCount;
    }

    /**
     * Setter
     */
    public void setAllCount(List<MissionItemBean> allCount) {
        this.allCount = allCount;
    }

    public void setDayCount(List<MissionItemBean> dayCount) {
        this.dayCount = dayCount;
    }

    public void setFineCount(List<MissionItemBean> fineCount) {
        this.fineCount = fineCount;
    }

}
