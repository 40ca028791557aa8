/*
 * Holds one section of car clubs: an integer type plus the list of clubs it shows.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.ArrayList;
import java.util.List;

public class CarFriendClubSectionBean {
    public static final int CLUB_NO_OPEN = 0; //未开通俱乐部
    public static final int CLUB_OPENED = 1;  //开通俱乐部
    public static final int BIZ_CLUB_OPENED = 2; //已入驻生态体系俱乐部

    public int mType;
    /**
     * Starts as an empty list, so getCarFriendClubBeanList returns non-null unless the setter is
     * given null. The setter keeps the passed list itself rather than a copy.
     */
    public List<CarFriendClubBean> mCarFriendClubBeanList = new ArrayList<>();

    public List<CarFriendClubBean> getCarFriendClubBeanList() {
        return mCarFriendClubBeanList;
    }

    public int getType() {
        return mType;
    }

    public void setCarFriendClubBeanList(List<CarFriendClubBean> carFriendClubBeanList) {
        this.mCarFriendClubBeanList = carFriendClubBeanList;
    }

    public void setType(int type) {
        this.mType = type;
    }
}
