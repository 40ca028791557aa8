/*
 * Holds a rank reply that Gson fills from JSON: four int experience figures under snake_case keys
 * and a list of record beans. Each value has a plain getter and setter, with no checks or derived
 * values.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.RecordItemBean;

import java.io.Serializable;
import java.util.List;

public class MeRankResult implements Serializable {

    @SerializedName("exceed_cur_rank_exper")
    public int exceedCurRankExper;

    @SerializedName("exper_rank")
    public int experRank;

    @SerializedName("need_exper")
    public int needExper;

    @SerializedName("need_exper_total")
    public int needExperTotal;

    public List<RecordItemBean> records;

    /**
     * Getter
     */
    public int getExceedCurRankExper() {
        return exceedCurRankExper;
    }

    public int getExperRank() {
        return experRank;
    }

    public int getNeedExper() {
        return needExper;
    }

    public int getNeedExperTotal() {
        return needExperTotal;
    }

    public List<RecordItemBean> getRecords() {
        return records;
    }

    /**
     * Setter
     */
    public void setExceedCurRankExper(int exceedCurRankExper) {
        this.exceedCurRankExper = exceedCurRankExper;
    }

    public void setExperRank(int experRank) {
        this.experRank = experRank;
    }

    public void setNeedExper(int needExper) {
        this.needExper = needExper;
    }

    public void setNeedExperTotal(int needExperTotal) {
        this.needExperTotal = needExperTotal;
    }

    public void setRecords(List<RecordItemBean> records) {
        this.records = records;
    }

}
