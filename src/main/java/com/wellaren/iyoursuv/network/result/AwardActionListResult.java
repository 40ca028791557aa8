package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardActionListResult {

    @SerializedName("events")
    public List<EventsBean> events;
    @SerializedName("record_details")
    public List<RecordDetailsBean> recordDetails;
    @SerializedName("rolling_details")
    public List<RollingDetailsBean> rollingDetails;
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

    public static class EventsBean {
    }

    public static class RecordDetailsBean {
    }

    public static class RollingDetailsBean {
    }
}
