/*
 * A system notice read from JSON, extending AdTurnBean with an Android version string, content and
 * notice content, a creation time string, a score string, a target and a type.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SystemNoticeBean extends AdTurnBean {

    @SerializedName("android_version")
    public String androidVersion;
    public String content;
    public String createtime;
    @SerializedName("notice_content")
    public String noticeContent;
    public String score;
    public int target;
    /**
     * type is a boxed Integer and may be null, while target above is a plain int that defaults to
     * 0.
     */
    public Integer type;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getScore() {
        return score;
    }

    public int getTarget() {
        return target;
    }

    public Integer getType() {
        return type;
    }
}
