/*
 * Models one follow-up comment on a car rating: id, cms_id, type, content and update time come
 * from Gson, while hint, title, icon and an added flag hold display state. type holds one of the
 * six aspect constants below. The string getters replace null with "" and store it back into the
 * field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarScoreAddCommentBean {

    public static final int OUTWARD = 1;//外观
    public static final int FUEL = 2;//油耗
    public static final int SPACE = 3;//后排空间
    public static final int COMFORT = 4;//舒适 配置
    public static final int DRIVING = 5;//驾驶 操控
    public static final int MILEAGE = 6;//里程

    public long id;
    @SerializedName("cms_id")
    public long cmsId;
    @SerializedName("type")
    public int mCommentType;
    public String content;
    public String updatetime;

    /**
     * These four fields have no annotation, so Gson fills them only from keys with the very same
     * names. Otherwise they stay null or false until their setters run.
     */
    public String mHint;
    public Integer mTitleIconRes;
    public String mTitle;

    public boolean mHasAddToComment;

    public long getCmsId() {
        return cmsId;
    }

    public int getCommentType() {
        return mCommentType;
    }

    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public String getHint() {
        if (mHint == null) {
            mHint = "";
        }
        return mHint;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        if (mTitle == null) {
            mTitle = "";
        }
        return mTitle;
    }

    /**
     * mTitleIconRes is boxed so that unset is null, which this getter reports as 0. A 0 therefore
     * means no icon id was set.
     */
    public int getTitleIconRes() {
        if (mTitleIconRes == null) {
            return 0;
        }
        return mTitleIconRes;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    /**
     * False by default and changed only through setHasAddToComment, unless the JSON carries a key
     * named mHasAddToComment.
     */
    public boolean hasAddToComment() {
        return mHasAddToComment;
    }

    public void setCmsId(long cmsId) {
        this.cmsId = cmsId;
    }

    public void setCommentType(int type) {
        mCommentType = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHasAddToComment(boolean hasAddToComment) {
        mHasAddToComment = hasAddToComment;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleIconRes(int res) {
        mTitleIconRes = res;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
