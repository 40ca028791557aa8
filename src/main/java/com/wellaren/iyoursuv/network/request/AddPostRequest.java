package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.Tags;

import java.util.List;

public class AddPostRequest {

    @SerializedName("pid")
    public long pid;
    @SerializedName("ref_cfgroup")
    public RefCfgroupBean refCfgroup;
    @SerializedName("content")
    public String content;
    @SerializedName("cover")
    public String cover;
    @SerializedName("display_type")
    public int displayType;
    @SerializedName("has_video")
    public int hasVideo;
    @SerializedName("id")
    public long id;
    @SerializedName("images")
    public List<Images> images;
    @SerializedName("is_theme_chosen")
    public int isThemeChosen;
    @SerializedName("post_theme_id")
    public Long postThemeId;
    @SerializedName("post_theme_name")
    public String postThemeName;
    @SerializedName("tags")
    public List<Tags> tags;
    @SerializedName("topic")
    public String topic;
    @SerializedName("video_duration")
    public long videoDuration;
    @SerializedName("video_image")
    public String videoImage;
    @SerializedName("video_url")
    public String videoUrl;

    public long getPid() {
        return pid;
    }

    public RefCfgroupBean getRefCfgroup() {
        return refCfgroup;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setRefCfgroup(RefCfgroupBean refCfgroup) {
        this.refCfgroup = refCfgroup;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setIsThemeChosen(int isThemeChosen) {
        this.isThemeChosen = isThemeChosen;
    }

    public void setPostThemeId(Long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setPostThemeName(String postThemeName) {
        this.postThemeName = postThemeName;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public static class RefCfgroupBean {

        @SerializedName("car_series_id")
        public Integer carSeriesId;
        @SerializedName("car_series_name")
        public String carSeriesName;
        @SerializedName("cfgroup_category_id")
        public int cfgroupCategoryId;
        @SerializedName("cfgroup_category_name")
        public String cfgroupCategoryName;
        @SerializedName("cfgroup_zone_id")
        public int cfgroupZoneId;
        @SerializedName("publish_range")
        public int publishRange;

        public void setCarSeriesId(Integer carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public void setCfgroupCategoryId(int cfgroupCategoryId) {
            this.cfgroupCategoryId = cfgroupCategoryId;
        }

        public void setCfgroupCategoryName(String cfgroupCategoryName) {
            this.cfgroupCategoryName = cfgroupCategoryName;
        }

        public void setCfgroupZoneId(int cfgroupZoneId) {
            this.cfgroupZoneId = cfgroupZoneId;
        }

        public void setPublishRange(int publishRange) {
            this.publishRange = publishRange;
        }
    }
}
