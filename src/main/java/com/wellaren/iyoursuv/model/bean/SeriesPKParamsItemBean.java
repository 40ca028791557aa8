/*
 * Groups comparison parameter items under a title with a layout code; two separate lists are kept,
 * mOneParamItemList and mParamItemList, and the getters hand back the stored references, which
 * stay null until set.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class SeriesPKParamsItemBean {

    /**
     * GRID_LAYOUT is 1, so a new instance, whose mLayoutType starts at 0, does not match it until
     * setLayoutType(1) is called.
     */
    public static final int GRID_LAYOUT = 1;

    public int mLayoutType;
    public String mTitle;
    public List<CarModelParamItemBean> mOneParamItemList;
    public List<CarModelParamItemBean> mParamItemList;

    public int getLayoutType() {
        return mLayoutType;
    }

    public List<CarModelParamItemBean> getOneParamItemList() {
        return mOneParamItemList;
    }

    public List<CarModelParamItemBean> getParamItemList() {
        return mParamItemList;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setLayoutType(int mLayoutType) {
        this.mLayoutType = mLayoutType;
    }

    public void setOneParamItemList(List<CarModelParamItemBean> mOneParamItemList) {
        this.mOneParamItemList = mOneParamItemList;
    }

    public void setParamItemList(List<CarModelParamItemBean> mParamItemList) {
        this.mParamItemList = mParamItemList;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
