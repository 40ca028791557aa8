/*
 * Pairs an aid value with an index; aid can be changed through its setter, while index is only
 * read.
 */
package com.wellaren.iyoursuv.model.bean;

public class NewsCommentFavorBean {

    public int aid;
    public int index;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getIndex() {
        return index;
    }
}
