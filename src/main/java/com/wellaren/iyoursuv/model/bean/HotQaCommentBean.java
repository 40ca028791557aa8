/*
 * Describes a hot Q&A comment: content, commenter uid, nickname and icon, and a time gap.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class HotQaCommentBean {

    public String content;
    public String icon;
    public String nickname;
    public String uid;
    @SerializedName("time_gap")
    public long mTimeGap;

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public long getmTimeGap() {
        return mTimeGap;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }
}
