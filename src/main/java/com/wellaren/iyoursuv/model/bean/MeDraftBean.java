/*
 * Holds one saved draft post as Gson reads it from JSON: text fields, numeric ids, two timestamps
 * and an ordered list of PostSectionBean parts. Every field is public and also has a plain getter
 * and setter, so callers may use either route. Snake_case JSON keys are mapped by @SerializedName,
 * and the rest by field name.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable so a whole draft can go through Java serialization; its list elements,
 * PostSectionBean, are Serializable too, which that needs.
 */
public class MeDraftBean implements Serializable {

    public int anonymous;
    public String content;
    public String cover;
    @SerializedName("create_time")
    public long createTime;
    public int id;
    @SerializedName("net_work_id")
    public int netWorkId;
    @SerializedName("post_section_list")
    public List<PostSectionBean> postSectionList;
    @SerializedName("theme_id")
    public int themeId;
    public String title;
    public String topic;
    public long updatetime;

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNetWorkId() {
        return netWorkId;
    }

    public void setNetWorkId(int netWorkId) {
        this.netWorkId = netWorkId;
    }

    public List<PostSectionBean> getPostSectionList() {
        return postSectionList;
    }

    public void setPostSectionList(List<PostSectionBean> postSectionList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // this draft.
        this.postSectionList = postSectionList;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }
}
