package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.EventsBean;
import com.wellaren.iyoursuv.model.bean.RecordDetailsBean;
import com.wellaren.iyoursuv.model.bean.RollingDetailsBean;

import java.util.List;

/**
 * Each list is null when its key is absent, not empty.
 */
public class AwardActionListResult {

    @SerializedName("events")
    public List<EventsBean> events;
    @SerializedName("record_details")
    public List<RecordDetailsBean> recordDetails;
    @SerializedName("rolling_details")
    public List<RollingDetailsBean> rollingDetails;
    /**
     * Defaults to 0 when the reply omits it.
     */
    @SerializedName("unread_count")
    public int unreadCount;

    public List<EventsBean> getEvents() {
        return events;
    }

    public List<RecordDetailsBean> getRecordDetails() {
        return recordDetails;
    }

    public List<RollingDetailsBean> getRollingDetails() {
        return rollingDetails;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
