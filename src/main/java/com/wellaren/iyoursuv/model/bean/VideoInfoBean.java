/*
 * Holds the cover image and playback address of a video, read by Gson from the JSON keys
 * video_image and video_url.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class VideoInfoBean {

    @SerializedName("video_image")
    public String videoImage;
    @SerializedName("video_url")
    public String videoUrl;

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
