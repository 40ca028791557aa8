/*
 * Adds type and sort_num from the JSON to NewsTagBean, plus three transient display fields. Gson
 * skips transient fields, so a parsed object keeps their initial values: span size 1, layout id 0
 * and recommend true. Callers change them only through the setters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class NewsTagManagerBean extends NewsTagBean {
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "sort_num")
    public int sortNum;



    //非模型
    public transient int mSpanSize = 1;
    /**
     * Stays 0 until setLayoutId is called, since Gson never writes it.
     */
    public transient int mLayoutId;
    public transient boolean mIsRecommend = true;

    public int getSpanSize() {
        return mSpanSize;
    }

    public boolean isRecommend() {
        return mIsRecommend;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public int getType() {
        return type;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSpanSize(int spanSize) {
        mSpanSize = spanSize;
    }


    public void setRecommend(boolean recommend) {
        mIsRecommend = recommend;
    }

    public void setLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }
}
