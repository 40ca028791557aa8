/*
 * One section of a post: content, an image URL, a target, a type, an upload value, a video
 * duration and an is_add flag, mapped by Gson from snake_case keys where needed.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so it can travel inside MeDraftBean's section list, which is also Serializable.
 */
public class PostSectionBean implements Serializable {

    public String content;
    public int id;
    @SerializedName("image_url")
    public String imageUrl;
    public String target;
    public int type;
    public int upload;
    @SerializedName("video_duration")
    public int videoDuration;
    @SerializedName("is_add")
    public boolean isAdd;
    @SerializedName("extend_params")
    public String extendParams;

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * Named setAdd rather than setIsAdd, to match the boolean getter isAdd().
     */
    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtendParams(String extendParams) {
        this.extendParams = extendParams;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUpload() {
        return upload;
    }

    public void setUpload(int upload) {
        this.upload = upload;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }
}
