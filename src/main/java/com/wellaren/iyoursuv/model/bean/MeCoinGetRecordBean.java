/*
 * Plain record of one coin gain: the date stays a preformatted string, the amount an int, plus a
 * text saying how the coins were earned. Setters only assign.
 */
package com.wellaren.iyoursuv.model.bean;

/**
 * 我的-爱游币获取记录
 */
public class MeCoinGetRecordBean {
    private String mCoinGetDate;        // 获取爱游币时间
    private int mCoinGetValue;          // 获取爱游币值
    private String mCoinPathDiscription;    // 获取爱游币路径描述

    public String getCoinGetDate() {
        return mCoinGetDate;
    }

    /**
     * The value is a primitive int, so an unset record reports 0 rather than null.
     */
    public int getCoinGetValue() {
        return mCoinGetValue;
    }

    public String getCoinPathDiscription() {
        return mCoinPathDiscription;
    }

    public void setCoinGetDate(String mCoinGetDate) {
        this.mCoinGetDate = mCoinGetDate;
    }

    public void setCoinGetValue(int mCoinGetValue) {
        this.mCoinGetValue = mCoinGetValue;
    }

    public void setCoinPathDiscription(String mCoinPathDiscription) {
        this.mCoinPathDiscription = mCoinPathDiscription;
    }
}
