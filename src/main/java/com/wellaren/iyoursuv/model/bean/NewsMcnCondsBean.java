/*
 * Builds the two fixed filter entries named by CONDS_TOTAL and CONDS_MY_SUBSCRIBED, and tells
 * which one an entry is by comparing its name.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.ArrayList;
import java.util.List;

public class NewsMcnCondsBean {
    public static final String CONDS_TOTAL = "全部推荐";
    public static final String CONDS_MY_SUBSCRIBED = "我的订阅";
    public String mCondName;

    /**
     * Each call returns a new mutable ArrayList with the total entry at index 0 and the subscribed
     * entry at index 1.
     */
    public static List<NewsMcnCondsBean> genMcnCondsList() {
        List<NewsMcnCondsBean> condsBeanList = new ArrayList<>();
        NewsMcnCondsBean totalConds = new NewsMcnCondsBean();
        totalConds.setCondName(CONDS_TOTAL);
        condsBeanList.add(totalConds);
        NewsMcnCondsBean mySubscribedConds = new NewsMcnCondsBean();
        mySubscribedConds.setCondName(CONDS_MY_SUBSCRIBED);
        condsBeanList.add(mySubscribedConds);
        return condsBeanList;
    }

    /**
     * Calling equals on the constant means a null mCondName returns false instead of throwing.
     */
    public boolean isMySubscribed() {
        return CONDS_MY_SUBSCRIBED.equals(getCondName());
    }

    public String getCondName() {
        return mCondName;
    }

    public void setCondName(String condName) {
        mCondName = condName;
    }
}
