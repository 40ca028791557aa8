/*
 * Holds one notice for a tag: name, title, target, an int type, a color string and a nested
 * NoticeTypeBean read from notice_type.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PostTagNoticeBean {

    public String name;
    @SerializedName("notice_type")
    public PostTagNoticeBean.NoticeTypeBean noticeType;
    public String target;
    public String title;
    public int type;
    public String color;

    /**
     * color has a setter but no getter, so callers read it from the public field.
     */
    public void setColor(String color) {
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PostTagNoticeBean.NoticeTypeBean getNoticeType() {
        return noticeType;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    /**
     * Static nested holder for the notice_type JSON object, carrying only a name.
     */
    public static class NoticeTypeBean {
        public String name;

        public String getName() {
            return name;
        }
    }
}
