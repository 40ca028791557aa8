/*
 * Holds one parameter entry, a name and an image, along with fields for a diff state, a same-value
 * flag and a sort priority. Neither constructor sets those three, so they start at 0 or false.
 * CarModelControlBean uses this type for each of its items.
 */
package com.wellaren.iyoursuv.model.bean;

public class CarModelParamItemBean {

    /**
     * These are two named diff-state values. setDiffState does not check its argument against
     * them, and a new object's mDiffState is 0, which equals neither.
     */
    public static final int STATE_DIFF = 1;
    public static final int STATE_DIFF_WITH_NULL = 2;

    public CarModelParamItemBean() {
    }

    /**
     * This sets only the name; image stays null.
     */
    public CarModelParamItemBean(String name) {
        this.name = name;
    }

    public String image;
    public String name;

    public int mDiffState;
    public boolean mIsTheSame;
    public int mSortPriority;

    public int getDiffState() {
        return mDiffState;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getSortPriority() {
        return mSortPriority;
    }

    public boolean isTheSame() {
        return mIsTheSame;
    }

    public void setDiffState(int diffState) {
        mDiffState = diffState;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSortPriority(int sortPriority) {
        mSortPriority = sortPriority;
    }

    public void setTheSame(boolean theSame) {
        mIsTheSame = theSame;
    }
}
