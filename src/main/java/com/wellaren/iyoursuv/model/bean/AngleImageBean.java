/*
 * Pairs an image string with a name, both read from JSON.
 */
package com.wellaren.iyoursuv.model.bean;

public class AngleImageBean {

    public String image;
    public String name;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
