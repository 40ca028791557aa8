/*
 * Holds an image string and a prize string, each read-only via getters.
 */
package com.wellaren.iyoursuv.model.bean;

public class PostThemePrizeBean {

    public String image;
    public String prize;

    public String getImage() {
        return image;
    }

    public String getPrize() {
        return prize;
    }
}
