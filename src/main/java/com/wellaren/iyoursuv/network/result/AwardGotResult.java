package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.RecordDetailsBean;

import java.util.List;

/**
 * Response wrapping the history_details array as a list of RecordDetailsBean; the list is null
 * when the key is absent.
 */
public class AwardGotResult {

    @SerializedName("history_details")
    public List<RecordDetailsBean> historyDetails;

    public List<RecordDetailsBean> getHistoryDetails() {
        return historyDetails;
    }

    public void setHistoryDetails(List<RecordDetailsBean> historyDetails) {
        this.historyDetails = historyDetails;
    }
}
