/*
 * Holds one zone entry with a brief, a cover, an id and a nested NewsBean article, all exposed
 * through getters only.
 */
package com.wellaren.iyoursuv.model.bean;

public class OriginalZoneBean {

    public NewsBean article;
    public String brief;
    public String cover;
    public int id;

    public NewsBean getArticle() {
        return article;
    }

    public String getBrief() {
        return brief;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }
}
