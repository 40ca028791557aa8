/*
 * Read-only record with a title, a brief and an image string.
 */
package com.wellaren.iyoursuv.model.bean;

public class SeriesRealTestBean {

    public String brief;
    public String image;
    public String title;

    public String getBrief() {
        return brief;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
