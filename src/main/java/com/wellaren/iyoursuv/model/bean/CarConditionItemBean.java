/*
 * Model of one car filter condition, bound from JSON by the keys id, name and sub_list, with
 * unannotated fields for selection, icon and grouping state. The static constants give ids and
 * display strings for price, level, seat, maker type, origin country and configuration filters.
 * Sub-items are beans of this same type, so conditions can nest into a tree.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarConditionItemBean {

    /**
     * Ids overlap across groups: PRICE, MIN_SALOON_CAR_ID, MADE_IN_INLAND_ID and CHINA_ID are all
     * 1, so a constant only identifies a choice together with the group it belongs to.
     */
    public static final int PRICE = 1;
    public static final int SEAT_ID = 5;
    public static final int LEVEL_ID = 2;
    public static final String LEVEL_STR = "级别";

    // 生产地区
    public static final int PRODAREA_ID = 4;

    //车型
    public static final String SALOON_CAR_STR = "轿车";

    public static final String SUV_CAR_STR = "SUV";

    /**
     * Among the level constants, MPV and sports car included, each id from 1 to 19 is used exactly
     * once, so they can share one selection without collisions.
     */
    public static final int MPV_CAR_ID = 7;
    public static final String MPV_CAR_STR = "MPV";

    public static final int SPORTS_CAR_ID = 8;
    public static final String SPORTS_CAR_STR = "跑车";

    /*
     *  级别
     */
    public static final int MIN_SALOON_CAR_ID = 1;
    public static final String MIN_SALOON_CAR_STR = "微型车";

    public static final int SMALL_SALOON_CAR_ID = 2;
    public static final String SMALL_SALOON_CAR_STR = "小型车";

    public static final int TIGHT_SALOON_CAR_ID = 3;
    public static final String TIGHT_SALOON_CAR_STR = "紧凑型车";

    public static final int MID_SALOON_CAR_ID = 4;
    public static final String MID_SALOON_CAR_STR = "中型车";

    public static final int MID_BIG_SALOON_CAR_ID = 5;
    public static final String MID_BIG_SALOON_CAR_STR = "中大型车";

    public static final int BIG_SALOON_CAR_ID = 6;
    public static final String BIG_SALOON_CAR_STR = "大型车";

    public static final int MINIVAN_CAR_ID = 10;
    public static final String MINIVAN_CAR_STR = "微面";

    public static final int PICKUP_CAR_ID = 9;
    public static final String PICKUP_CAR_STR = "皮卡";

    /**
     * SUV size ids run 12 to 16 in the order small, tight, mid, mid-big, big, even though they are
     * declared in a different order here.
     */
    public static final int SMALL_SUV_ID = 12;
    public static final String SMALL_SUV_STR = "小型SUV";

    public static final int MID_SUV_ID = 14;
    public static final String MID_SUV_STR = "中型SUV";

    public static final int BIG_SUV_ID = 16;
    public static final String BIG_SUV_STR = "大型SUV";

    public static final int MID_BIG_SUV_ID = 15;
    public static final String MID_BIG_SUV_STR = "中大型SUV";

    public static final int TIGHT_SUV_ID = 13;
    public static final String TIGHT_SUV_STR = "紧凑型SUV";

    public static final int TOTAL_SUV_ID = 17;
    public static final String TOTAL_SUV_STR = "全部SUV";

    public static final int TOTAL_SALOON_CAR_ID = 18;
    public static final String TOTAL_SALOON_CAR_STR = "全部轿车";

    public static final int BUFFET_COACH_CAR_ID = 11;
    public static final String BUFFET_COACH_CAR_STR = "轻客";

    public static final int OTHER_CARS_ID = 19;
    public static final String OTHER_CARS_STR = "其他";

    /*
    * 厂商属性
    */
    public static final int MADE_IN_INLAND_ID = 1;
    public static final String MADE_IN_INLAND_STR = "自主";

    public static final int MADE_IN_FOREIGN_CAR_ID = 2;
    public static final String MADE_IN_FOREIGN_CAR_STR = "进口";

    public static final int MADE_IN_JOINT_ID = 3;
    public static final String MADE_IN_JOINT_STR = "合资";


    /*
    * 产地
    */
    public static final int COUNTRY_ID = 3;
    /**
     * Country ids run 1 to 6 plus 13; the jump to 13 leaves a gap, so code must not assume the ids
     * are contiguous.
     */
    public static final String COUNTRY_STR = "国家";

    public static final int JAPAN_ID = 3;
    public static final String JAPAN_STR = "日本";

    public static final int GERMANY_ID = 2;
    public static final String GERMANY_STR = "德国";

    public static final int FRANCE_ID = 6;
    public static final String FRANCE_STR = "法国";

    public static final int KOREA_ID = 5;
    public static final String KOREA_STR = "韩国";

    public static final int AMERICAN_ID = 4;
    public static final String AMERICAN_STR = "美国";

    public static final int CHINA_ID = 1;
    public static final String CHINA_STR = "中国";

    public static final int OTHER_COUNTIES_ID = 13;
    public static final String OTHER_COUNTIES_STR = "其他国家";

    /*
    *
    * 车辆配置
    * */
    public static final int FUEL_MODE_ID = 7;

    /**
     * Configuration ids 6 to 11 differ from PRICE, LEVEL_ID, PRODAREA_ID and SEAT_ID (1, 2, 4, 5),
     * and none of them has a display string constant here.
     */
    public static final int GEAR_CASE_ID = 6;

    public static final int VOLUME_L_ID = 8;

    public static final int AIR_MODE_ID = 9;

    public static final int DRIVING_MODE_ID = 10;

    public static final int PRACTICAL_SETTING_ID = 11;

    @SerializedName("id")
    public int mCondId;
    @SerializedName("name")
    public String mCondItemStr;
    // 如果有子的项
    @SerializedName("sub_list")
    public List<CarConditionItemBean> mCondBranchItemBeanList;

    public boolean mIsSelected;
    public int mDrawableResId;
    public int mCategory;
    public boolean mHasBranch;
    public int mSUVId;
    public int mSaloonId;


    public int getCondId() {
        return mCondId;
    }

    /**
     * Replaces a null name with "" and stores it, so after the first call the field itself is no
     * longer null; e.g. an item parsed without "name" reads as "" from then on.
     */
    public String getCondItemStr() {
        if (mCondItemStr == null) {
            mCondItemStr = "";
        }
        return mCondItemStr;
    }

    /**
     * Null when "sub_list" is absent, so check it before iterating; mHasBranch is a separate flag
     * that is not derived from this list.
     */
    public List<CarConditionItemBean> getCondBranchItemBeanList() {
        return mCondBranchItemBeanList;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public int getDrawableResId() {
        return mDrawableResId;
    }

    public int getCategory() {
        return mCategory;
    }

    public boolean isHasBranch() {
        return mHasBranch;
    }

    public int getSUVId() {
        return mSUVId;
    }

    public int getSaloonId() {
        return mSaloonId;
    }

    public void setCondId(int condId) {
        mCondId = condId;
    }

    public void setCondItemStr(String condItemStr) {
        mCondItemStr = condItemStr;
    }

    public void setCondBranchItemBeanList(List<CarConditionItemBean> condBranchItemBeanList) {
        mCondBranchItemBeanList = condBranchItemBeanList;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    public void setDrawableResId(int drawableResId) {
        mDrawableResId = drawableResId;
    }

    public void setCategory(int category) {
        mCategory = category;
    }

    public void setHasBranch(boolean hasBranch) {
        mHasBranch = hasBranch;
    }

    public void setSUVId(int SUVId) {
        mSUVId = SUVId;
    }

    public void setSaloonId(int saloonId) {
        mSaloonId = saloonId;
    }
}
