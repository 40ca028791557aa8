/*
 * Mutable holder for one item made of a Bitmap and a text string, each with its own x and y
 * position, plus mTextFColor, mTextFType and mTextFSize values for the text. It has no logic: the
 * getters and setters only read and write fields, and nothing checks nulls or ranges. Callers must
 * supply valid values themselves.
 */
package com.wellaren.iyoursuv.model.bean;

import android.graphics.Bitmap;

public class TagFigureDrawBean {
    /**
     * The setter stores the Bitmap reference as given, so later changes to that Bitmap show
     * through this holder.
     */
    private Bitmap mBitmap;
    private String mText;
    private String mTextFColor;
    private String mTextFType;

    /**
     * The int fields default to 0 until their setters are called, so an unset position reads as 0.
     */
    private int mTextFSize;
    private int mBitmapX;
    private int mBitmapY;
    private int mTextX;
    private int mTextY;

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getBitmapX() {
        return mBitmapX;
    }

    public int getBitmapY() {
        return mBitmapY;
    }

    public String getText() {
        return mText;
    }

    public String getTextFColor() {
        return mTextFColor;
    }

    public int getTextFSize() {
        return mTextFSize;
    }

    public String getTextFType() {
        return mTextFType;
    }

    public int getTextX() {
        return mTextX;
    }

    public int getTextY() {
        return mTextY;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setBitmapX(int bitmapX) {
        mBitmapX = bitmapX;
    }

    public void setBitmapY(int bitmapY) {
        mBitmapY = bitmapY;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextFColor(String textFColor) {
        mTextFColor = textFColor;
    }

    public void setTextFSize(int textFSize) {
        mTextFSize = textFSize;
    }

    public void setTextFType(String textFType) {
        mTextFType = textFType;
    }

    public void setTextX(int textX) {
        mTextX = textX;
    }

    public void setTextY(int textY) {
        mTextY = textY;
    }

}
