package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class EventLiveDetailResult {

    @SerializedName("can_comment")
    public int canComment;
    @SerializedName("content")
    public String content;
    @SerializedName("cover")
    public String cover;
    @SerializedName("icon")
    public String icon;
    @SerializedName("likes")
    public String likes;
    @SerializedName("live_url")
    public String liveUrl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("persons")
    public int persons;
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public String title;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("display_person")
    public boolean displayPerson;

    public int getCanComment() {
        return canComment;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getIcon() {
        return icon;
    }

    public String getLikes() {
        return likes;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPersons() {
        return persons;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isDisplayPerson() {
        return displayPerson;
    }
}
