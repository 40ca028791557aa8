/*
 * Pairs a date string with a list of ad ids. The getter hands back the stored list itself, not a
 * copy, so changes made through it reach this bean; the list is null until set.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class AdShownBean {
    public String mShownDate;
    public List<Integer>  mAdIdsShownList;

    public String getShownDate()
    {
        return mShownDate;
    }

    public List<Integer> getAdIdsShownList()
    {
        return mAdIdsShownList;
    }

    public void setShownDate(String shownDate)
    {
        mShownDate = shownDate;
    }

    public void setAdIdsShownList(List<Integer> adIdsShownList)
    {
        mAdIdsShownList = adIdsShownList;
    }
}
