/*
 * Holds one selectable tag with its own id, a price-tag id, a car-rank id and a display name, plus
 * a flag marking it as a placeholder entry; ScoreTagGroupBean collects these under a group name.
 */
package com.wellaren.iyoursuv.model.bean;

public class ScoreTagBean {

    /**
     * The PRICE_RANGE ids run from 0, the no-limit case, to 5; no setter here checks a value
     * against that range.
     */
    public static final int PRICE_RANGE_NO_LIMIT = 0;
    public static final int PRICE_RANGE_ONE_ID = 1;
    public static final int PRICE_RANGE_TWO_ID = 2;
    public static final int PRICE_RANGE_THREE_ID = 3;
    public static final int PRICE_RANGE_FOUR_ID = 4;
    public static final int PRICE_RANGE_FIVE_ID = 5;


    public int id;             // 标签id
    public int priceTagId;
    public int carRankId;      // 车系排行id
    public String tag;         // 标签名
    public boolean isPlaceHolder;


    public int getCarRankId() {
        return carRankId;
    }

    public int getId() {
        return id;
    }

    public int getPriceTagId() {
        return priceTagId;
    }

    /**
     * Returns "" in place of a null tag without storing it, so the field can still be null for
     * direct readers.
     */
    public String getTag() {
        return null == tag ? "" : tag;
    }

    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    public void setCarRankId(int carRankId) {
        this.carRankId = carRankId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlaceHolder(boolean placeHolder) {
        isPlaceHolder = placeHolder;
    }

    public void setPriceTagId(int priceTagId) {
        this.priceTagId = priceTagId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
