/*
 * Holds a list of PostChosenTypeBean entries, and its getter and setter hand back and store that
 * same list reference.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class PostChosenTypeCollectionBean {
    public List<PostChosenTypeBean> mHotSortItemBeanList;

    public List<PostChosenTypeBean> getHotSortItemBeanList() {
        return mHotSortItemBeanList;
    }

    public void setHotSortItemBeanList(List<PostChosenTypeBean> hotSortItemBeanList) {
        mHotSortItemBeanList = hotSortItemBeanList;
    }
}
