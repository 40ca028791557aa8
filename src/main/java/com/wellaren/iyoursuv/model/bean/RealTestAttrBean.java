/*
 * Holds one measured attribute of a test drive, with its name, tip, value, unit, count and rank,
 * as Gson reads it from JSON, plus int constants for attribute IDs. The string getters for name,
 * tip and unit return an empty string for null, so callers can show them directly, while
 * getAttributeValue passes null through.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class RealTestAttrBean {
    // 加速
    public static final int ID_SPEED = 1;

    public static final int ID_SPACE = 36;

    // 减速
    public static final int ID_SLOW = 2;

    public static final int ID_GAP = 6;

    // 油耗
    public static final int ID_OIL = 4;

    // 电耗
    public static final int ID_ELECTRIC = 14;

    // 异响
    public static final int ID_NOISE = 9;

    // 洒水
    public static final int ID_SPILLED_WATER = 8;

    // 厚度
    public static final int ID_THICKNESS = 5;

    /**
     * Compared by value with the ID_ constants; Gson leaves it 0 when the key is missing, and no
     * constant here is 0.
     */
    @SerializedName("attribute_id")
    public int attributeId;
    @SerializedName("test_drive_type_id")
    public int testDriveTypeId;
    @SerializedName("attribute_name")
    public String attributeName;
    @SerializedName("attribute_tip")
    public String attributeTip;
    /**
     * Kept as text and, unlike the other strings, its getter returns null unchanged when the key
     * is absent.
     */
    @SerializedName("attribute_value")
    public String attributeValue;
    @SerializedName("attribute_value_count")
    public int attributeValueCount;
    @SerializedName("attribute_value_rank_num")
    public int attributeValueRankNum;
    @SerializedName("unit_type")
    public String unitType;

    public int getAttributeId() {
        return attributeId;
    }

    public String getAttributeName() {
        // Substitutes an empty string only for null; an empty value from the JSON comes back as it
        // is.
        return attributeName == null ? "" : attributeName;
    }

    public String getAttributeTip() {
        return attributeTip == null ? "" : attributeTip;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public int getAttributeValueCount() {
        return attributeValueCount;
    }

    public int getAttributeValueRankNum() {
        return attributeValueRankNum;
    }

    public int getTestDriveTypeId() {
        return testDriveTypeId;
    }

    public String getUnitType() {
        return unitType == null ? "" : unitType;
    }

    public void setAttributeId(int attributeId) {
        this.attributeId = attributeId;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeTip(String attributeTip) {
        this.attributeTip = attributeTip;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    public void setAttributeValueCount(int attributeValueCount) {
        this.attributeValueCount = attributeValueCount;
    }

    public void setAttributeValueRankNum(int attributeValueRankNum) {
        this.attributeValueRankNum = attributeValueRankNum;
    }

    public void setTestDriveTypeId(int testDriveTypeId) {
        this.testDriveTypeId = testDriveTypeId;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
