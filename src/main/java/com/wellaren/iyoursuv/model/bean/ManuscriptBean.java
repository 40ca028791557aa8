/*
 * Holds a quid, a subject and an ordered list of content blocks. @Expose marks each field for
 * Gson, which only matters when the Gson instance is built to exclude fields without that
 * annotation.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 文章bean
 */
public class ManuscriptBean {

    @Expose
    public String quid;

    @Expose
    public String subject;

    @Expose
    public List<ManuscriptContentBean> contents;

    public List<ManuscriptContentBean> getContents() {
        return contents;
    }

    public String getQuid() {
        return quid;
    }

    public String getSubject() {
        return subject;
    }

    public void setContents(List<ManuscriptContentBean> contents) {
        this.contents = contents;
    }

    public void setQuid(String quid) {
        this.quid = quid;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
