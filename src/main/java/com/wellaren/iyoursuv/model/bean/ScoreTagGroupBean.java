/*
 * Pairs a group name with the list of ScoreTagBean entries under it; getGroupName turns a null
 * name into "" while the list getter returns the field as is, null included.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class ScoreTagGroupBean {

    public String mGroupName;
    public List<ScoreTagBean> mScoreTagBeanList;

    public ScoreTagGroupBean() {
    }


    public String getGroupName() {
        return null == mGroupName ? "" : mGroupName;
    }

    public List<ScoreTagBean> getScoreTagBeanList() {
        return mScoreTagBeanList;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public void setScoreTagBeanList(List<ScoreTagBean> mScoreTagBeanList) {
        this.mScoreTagBeanList = mScoreTagBeanList;
    }

}
