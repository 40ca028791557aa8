/*
 * Holds a minimum and maximum price, a condition id and name, and a drawable resource id; a new
 * instance starts at the no-limit values and the setters then overwrite them.
 */
package com.wellaren.iyoursuv.model.bean;

public class SaleVolumeCondRankBean {

    public static final int NO_LIMIT_VALUE = 0;
    public static final String NO_LIMIT_STR = "不限";

    public int mMinPrice;
    public int mMaxPrice;
    public int mCondId;
    public String mCondName;
    public int mDrawableResId;


    /**
     * Sets both price bounds and the condition id to NO_LIMIT_VALUE, which is 0, and the name to
     * NO_LIMIT_STR, so a 0 in any of them matches NO_LIMIT_VALUE; mDrawableResId is left at its
     * default 0.
     */
    public SaleVolumeCondRankBean() {
        mMinPrice = NO_LIMIT_VALUE;
        mMaxPrice = NO_LIMIT_VALUE;
        mCondId = NO_LIMIT_VALUE;
        mCondName = NO_LIMIT_STR;
    }

    public int getCondId() {
        return mCondId;
    }

    public String getCondName() {
        return mCondName;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

    public int getMaxPrice() {
        return mMaxPrice;
    }

    public int getMinPrice() {
        return mMinPrice;
    }

    public void setCondId(int condId) {
        this.mCondId = condId;
    }

    public void setCondName(String condName) {
        this.mCondName = condName;
    }

    public void setDrawableResId(int drawableResId) {
        this.mDrawableResId = drawableResId;
    }

    public void setMaxPrice(int maxPrice) {
        this.mMaxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.mMinPrice = minPrice;
    }
}
