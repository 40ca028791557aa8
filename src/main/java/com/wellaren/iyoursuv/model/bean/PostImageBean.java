/*
 * Holds three strings for one image, image, imageMid and imageOriginal, each with a getter only.
 */
package com.wellaren.iyoursuv.model.bean;

public class PostImageBean {

    public String image;
    public String imageMid;
    public String imageOriginal;

    public String getImage() {
        return image;
    }

    public String getImageMid() {
        return imageMid;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }
}
