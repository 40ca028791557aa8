/*
 * Holds just the name of a favorite tag.
 */
package com.wellaren.iyoursuv.model.bean;

public class FavoriteTagBean {

    public String name;

    public String getName() {
        return name;
    }
}
