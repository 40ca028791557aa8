package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ActiveStatisticRequest {

    @SerializedName("app_notice_status")
    public String appNoticeStatus;
    @SerializedName("appid")
    public String appid;
    @SerializedName("chan")
    public String chan;
    @SerializedName("cid")
    public String cid;
    @SerializedName("dev")
    public String dev;
    @SerializedName("lat")
    public String lat;
    @SerializedName("location")
    public LocationBean location;
    @SerializedName("lon")
    public String lon;
    @SerializedName("net")
    public String net;
    @SerializedName("os")
    public String os;
    @SerializedName("pushid")
    public String pushid;
    @SerializedName("pxr")
    public String pxr;
    @SerializedName("ver")
    public String ver;

    public void setAppNoticeStatus(String appNoticeStatus) {
        this.appNoticeStatus = appNoticeStatus;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setChan(String chan) {
        this.chan = chan;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDev(String dev) {
        this.dev = dev;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public void setPxr(String pxr) {
        this.pxr = pxr;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public static class LocationBean {

        @SerializedName("lat")
        public String lat;
        @SerializedName("lon")
        public String lon;

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }
}
