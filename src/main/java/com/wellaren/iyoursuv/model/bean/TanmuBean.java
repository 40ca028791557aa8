package com.wellaren.iyoursuv.model.bean;

import android.graphics.Color;

/**
 * Settings for a set of text items and image strings, with a colour, a minimum text size and a
 * range factor. Unless changed, these are white, 16 and 0.5f. items and imgs stay null until set.
 */
public class TanmuBean {
    /**
     * parseColor runs for every new instance, and this fixed hex string is resolved at
     * construction time.
     */
    private int color = Color.parseColor("#ffffff");
    private String[] items;
    private String[] imgs;
    private int minTextSize = 16;
    private float range = 0.5f;

    public int getColor() {
        return color;
    }

    public String[] getImgs() {
        return imgs;
    }

    public String[] getItems() {
        return items;
    }

    public int getMinTextSize() {
        return minTextSize;
    }

    public float getRange() {
        return range;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public void setItems(String[] items) {
        this.items = items;
    }

    public void setMinTextSize(int minTextSize) {
        this.minTextSize = minTextSize;
    }

    public void setRange(float range) {
        this.range = range;
    }
}
