package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventLiveCommentListResult {

    @SerializedName("list")
    public List<EventLiveCommentBean> list;

    public List<EventLiveCommentBean> getList() {
        return list;
    }

    public static class EventLiveCommentBean {

        @SerializedName("content")
        public String content;
        @SerializedName("score")
        public String score;
        @SerializedName("user")
        public String user;

        public String getContent() {
            return content;
        }

        public String getScore() {
            return score;
        }

        public String getUser() {
            return user;
        }
    }
}
