/*
 * Maps one post inside a theme: its id, topic, content, share cover and an int display type, all
 * read from JSON by Gson.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class TopicSquarePostsBean {

    /**
     * Boxed, so getId can return null when the JSON has no id, and unboxing it without a check
     * would throw.
     */
    @SerializedName("id")
    public Long id;
    @SerializedName("topic")
    public String topic;
    @SerializedName("content")
    public String content;
    @SerializedName("share_cover")
    public String shareCover;
    @SerializedName("display_type")
    public int displayType;

    public String getContent() {
        return content;
    }

    /**
     * Returns true only when displayType equals 5. A post whose JSON lacks display_type keeps the
     * default 0 and so returns false.
     */
    public boolean isShortVideoType() {
        return displayType == 5;
    }
    public int getDisplayType() {
        return displayType;
    }

    public Long getId() {
        return id;
    }

    public String getShareCover() {
        return shareCover;
    }

    public String getTopic() {
        return topic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
