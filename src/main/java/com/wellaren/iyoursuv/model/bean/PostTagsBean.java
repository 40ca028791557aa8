/*
 * Holds one tag record as parsed from JSON by Gson, with getters and setters that only read or
 * write the matching public fields. Two fields take snake_case keys through @SerializedName. Every
 * other field is matched by its exact Java name. Missing numeric keys leave their fields at 0, and
 * missing strings leave them null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PostTagsBean {

    public int id;

    public String tag;

    public String tagColor;

    public String tagImage;

    /**
     * tag_icon fills tagIcon, and post_num fills postNum below; these two are the only fields here
     * whose JSON key differs from the field name.
     */
    @SerializedName("tag_icon")
    public String tagIcon;

    public String notice;

    /**
     * tagLevel, tagLeft and tagRight are read as plain ints with no checks on their range or on
     * how they relate to each other.
     */
    public int tagLevel;

    public int tagLeft;

    public int tagRight;

    public int members;

    @SerializedName("post_num")
    public int postNum;

    public int active;

    public int focus;

    public int tagMainManager;

    /**
     * The field name is the JSON key, so the spelling tagSubMangers must stay as it is, and so
     * must its getter and setter.
     */
    public int tagSubMangers;

    /**
     * pid is read under its own name, and 0 is the value when the key is absent.
     */
    public int pid;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPostNum() {
        return postNum;
    }

    public void setPostNum(int postNum) {
        this.postNum = postNum;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    public String getTagImage() {
        return tagImage;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    public int getTagLeft() {
        return tagLeft;
    }

    public void setTagLeft(int tagLeft) {
        this.tagLeft = tagLeft;
    }

    public int getTagLevel() {
        return tagLevel;
    }

    public void setTagLevel(int tagLevel) {
        this.tagLevel = tagLevel;
    }

    public int getTagMainManager() {
        return tagMainManager;
    }

    public void setTagMainManager(int tagMainManager) {
        this.tagMainManager = tagMainManager;
    }

    public int getTagRight() {
        return tagRight;
    }

    public void setTagRight(int tagRight) {
        this.tagRight = tagRight;
    }

    public int getTagSubMangers() {
        return tagSubMangers;
    }

    public void setTagSubMangers(int tagSubMangers) {
        this.tagSubMangers = tagSubMangers;
    }
}
