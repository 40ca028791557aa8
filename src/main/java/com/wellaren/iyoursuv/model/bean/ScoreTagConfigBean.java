/*
 * Layout values for one score tag read from JSON: length, width, x and y, name x and y positions,
 * plus an is_empty flag.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ScoreTagConfigBean {

    /**
     * The position and size fields are boxed Integer, so each is null rather than 0 when its key
     * is absent.
     */
    public Integer length;
    @SerializedName("name_x")
    public Integer nameX;
    @SerializedName("name_y")
    public Integer nameY;
    public Integer width;
    public Integer x;
    public Integer y;
    @SerializedName("is_empty")
    public boolean isEmpty;

    public boolean isEmpty() {
        return isEmpty;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getNameX() {
        return nameX;
    }

    public Integer getNameY() {
        return nameY;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getX() {
        return x;
    }

    public Integer getY() {
        return y;
    }
}
