/*
 * Describes one shop goods item as Gson reads it from snake_case JSON: identity and labels,
 * activity settings, three groups of price and score pairs (sell, privilege and deduction),
 * restriction settings, status and a thumbnail. There are no setters, so values change only
 * through deserialization or direct writes to the public fields.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsItemBean {

    /**
     * The activity fields mix String and int values; none is checked or parsed in this class.
     */
    @SerializedName("activity_label")
    public String activityLabel;
    @SerializedName("activity_restrict_user")
    public int activityRestrictUser;
    @SerializedName("activity_status")
    public int activityStatus;
    @SerializedName("activity_task")
    public String activityTask;
    /**
     * Deduction is given as price, rate and score side by side; nothing here computes one from
     * another, so each is whatever the JSON supplies.
     */
    @SerializedName("deduction_price")
    public int deductionPrice;
    @SerializedName("deduction_rate")
    public int deductionRate;
    @SerializedName("deduction_score")
    public int deductionScore;
    public int id;
    /**
     * An int rather than a boolean, like activityRestrictUser, restrictPlatform and
     * useRestrictType; no value is interpreted here.
     */
    @SerializedName("is_restrict")
    public int isRestrict;
    @SerializedName("label_id")
    public int labelId;
    @SerializedName("label_name")
    public String labelName;
    public String name;
    /**
     * The privilege price and score, like the sell price and score below, are independent ints; a
     * missing key leaves 0.
     */
    @SerializedName("privilege_price")
    public int privilegePrice;
    @SerializedName("privilege_score")
    public int privilegeScore;
    @SerializedName("restrict_platform")
    public int restrictPlatform;
    @SerializedName("return_score")
    public int returnScore;
    @SerializedName("sell_price")
    public int sellPrice;
    @SerializedName("sell_score")
    public int sellScore;
    @SerializedName("special_car_remark")
    public String specialCarRemark;
    /**
     * Stays 0 when "status" is missing from the JSON, since int fields have no null.
     */
    public int status;
    public String thumbnail;
    /**
     * Kept as a String next to activityTask and never parsed here.
     */
    @SerializedName("timing_task")
    public String timingTask;
    @SerializedName("use_restrict_type")
    public int useRestrictType;

    public String getActivityLabel() {
        return activityLabel;
    }

    public int getActivityRestrictUser() {
        return activityRestrictUser;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public String getActivityTask() {
        return activityTask;
    }

    public int getDeductionPrice() {
        return deductionPrice;
    }

    public int getDeductionRate() {
        return deductionRate;
    }

    public int getDeductionScore() {
        return deductionScore;
    }

    public int getId() {
        return id;
    }

    public int getIsRestrict() {
        return isRestrict;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getName() {
        return name;
    }

    public int getPrivilegePrice() {
        return privilegePrice;
    }

    public int getPrivilegeScore() {
        return privilegeScore;
    }

    public int getRestrictPlatform() {
        return restrictPlatform;
    }

    public int getReturnScore() {
        return returnScore;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public int getSellScore() {
        return sellScore;
    }

    public String getSpecialCarRemark() {
        return specialCarRemark;
    }

    public int getStatus() {
        return status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTimingTask() {
        return timingTask;
    }

    public int getUseRestrictType() {
        return useRestrictType;
    }
}
