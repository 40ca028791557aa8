/*
 * Holds one video entry for a car series, filled by Gson from JSON: author, title, URL, duration,
 * comment count, file size, a relevance score and a list of available resolutions.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSeriesVideoBean {

    @SerializedName("comments_count")
    public int commentsCount;
    public int duration;
    public String gid;
    public String icon;
    public int id;
    public String image;
    public String nickname;
    /**
     * Null when "ref_resolution_list" is absent, in which case getRefResolutionList returns null.
     */
    @SerializedName("ref_resolution_list")
    public List<VideoResolutionBean> refResolutionList;
    public String title;
    public String url;
    public String _score;
    /**
     * A long, so file sizes beyond the int range still fit.
     */
    @SerializedName("video_size")
    public long videoSize;

    public int getCommentsCount() {
        return commentsCount;
    }

    public int getDuration() {
        return duration;
    }

    public String getGid() {
        return gid;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getNickname() {
        return nickname;
    }

    public List<VideoResolutionBean> getRefResolutionList() {
        return refResolutionList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String get_score() {
        return _score;
    }
}
