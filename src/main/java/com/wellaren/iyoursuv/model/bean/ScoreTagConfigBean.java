package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ScoreTagConfigBean {

    public Integer length;
    @SerializedName("name_x")
    public int nameX;
    @SerializedName("name_y")
    public int nameY;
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

    public int getNameX() {
        return nameX;
    }

    public int getNameY() {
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
