/*
 * Holds one content block made of a type code, a uid and a content string, each marked @Expose for
 * Gson.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;

/**
 * 文章内容bean
 */
public class ManuscriptContentBean {
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE_URL = 2;
    /**
     * mtype is a boxed Integer that stays null when absent. Unboxing it to compare with TYPE_TEXT
     * or TYPE_IMAGE_URL then throws NullPointerException.
     */
    @Expose
    public Integer mtype;

    @Expose
    public String uid;

    @Expose
    public String content;

    public String getContent() {
        return content;
    }

    public Integer getMtype() {
        return mtype;
    }

    public String getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMtype(Integer mtype) {
        this.mtype = mtype;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
