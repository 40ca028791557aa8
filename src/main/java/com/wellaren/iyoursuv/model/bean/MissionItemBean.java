/*
 * Holds one mission entry decoded from JSON by Gson. Each @SerializedName key fills the matching
 * public field, while assets, remark and times have no annotation and are read from keys equal to
 * their field names under Gson's default naming. The public fields are also reached through
 * getters and setters that add nothing, so writing through either path has the same effect. Two
 * int flags are also exposed as booleans that compare the raw value with 1. The class is
 * Serializable and every instance field is an int, String or int array, so a whole instance can
 * pass through Java serialization.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MissionItemBean implements Serializable {

    /**
     * These are static but not final, so they are not compile-time constants and cannot be used as
     * switch case labels. Static fields are skipped by Java serialization, so they never travel
     * with a serialized instance.
     */
    public static int TYPE_AD = 93;
    public static int TYPE_VERIFY_CAR = 6;
    public static int TYPE_TREASURE = 137;

    /**
     * Gson writes this field and its neighbours directly by reflection, not through setActionType,
     * so logic added to a setter would not run during decoding.
     */
    @SerializedName("action_type")
    public int actionType;
    public int assets;
    @SerializedName("ext_assets")
    public String extAssets;
    @SerializedName("ext_award")
    public String extAward;
    /**
     * Kept as the raw int from the is_continue key; a missing key leaves it at 0, which
     * isContinue() reads as false.
     */
    @SerializedName("is_continue")
    public int isContinue;
    @SerializedName("is_finish")
    public int isFinish;
    @SerializedName("limit_times")
    public int limitTimes;
    @SerializedName("mission_desc")
    public String missionDesc;
    @SerializedName("mission_icon")
    public String missionIcon;
    /**
     * Left null when the key is absent. The getter and setter hand out and store the same array
     * reference, so editing the returned array changes this bean.
     */
    @SerializedName("mission_ids")
    public int[] missionIds;
    @SerializedName("mission_redirect")
    public int missionRedirect;
    @SerializedName("mission_redirect_app_applet")
    public String missionRedirectAppApplet;
    @SerializedName("mission_redirect_applet")
    public String missionRedirectApplet;
    @SerializedName("mission_redirect_target")
    public String missionRedirectTarget;
    @SerializedName("mission_type")
    public int missionType;
    @SerializedName("redirect_target")
    public String redirectTarget;
    @SerializedName("redirect_target_app_applet")
    public String redirectTargetAppApplet;
    @SerializedName("redirect_target_applet")
    public String redirectTargetApplet;
    @SerializedName("redirect_type")
    public int redirectType;
    public String remark;
    @SerializedName("thirdparty_enabled")
    public int thirdpartyEnabled;
    public int times;

    public int getActionType() {
        return actionType;
    }

    public int getAssets() {
        return assets;
    }

    public String getExtAssets() {
        return extAssets;
    }

    public String getExtAward() {
        return extAward;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getLimitTimes() {
        return limitTimes;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public String getMissionIcon() {
        return missionIcon;
    }

    public int[] getMissionIds() {
        return missionIds;
    }

    public int getMissionRedirect() {
        return missionRedirect;
    }

    public String getMissionRedirectAppApplet() {
        return missionRedirectAppApplet;
    }

    public String getMissionRedirectApplet() {
        return missionRedirectApplet;
    }

    public String getMissionRedirectTarget() {
        return missionRedirectTarget;
    }

    public int getMissionType() {
        return missionType;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public String getRedirectTargetAppApplet() {
        return redirectTargetAppApplet;
    }

    public String getRedirectTargetApplet() {
        return redirectTargetApplet;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRemark() {
        return remark;
    }

    public int getThirdpartyEnabled() {
        return thirdpartyEnabled;
    }

    public int getTimes() {
        return times;
    }

    /**
     * Only the exact value 1 counts: 0, 2 or -1 all give false, while getIsContinue() still
     * returns the raw number. The method shares its name with the field, which Java allows because
     * fields and methods live in separate namespaces.
     */
    public boolean isContinue() {
        return isContinue == 1;
    }

    /**
     * Follows the same rule as isContinue(): a thirdparty_enabled value of 1 gives true, and any
     * other value, including a missing key read as 0, gives false.
     */
    public boolean isThirdpartyEnabled() {
        return thirdpartyEnabled == 1;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAssets(int assets) {
        this.assets = assets;
    }

    public void setExtAssets(String extAssets) {
        this.extAssets = extAssets;
    }

    public void setExtAward(String extAward) {
        this.extAward = extAward;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setLimitTimes(int limitTimes) {
        this.limitTimes = limitTimes;
    }

    public void setMissionDesc(String missionDesc) {
        this.missionDesc = missionDesc;
    }

    public void setMissionIcon(String missionIcon) {
        this.missionIcon = missionIcon;
    }

    public void setMissionIds(int[] missionIds) {
        this.missionIds = missionIds;
    }

    public void setMissionRedirect(int missionRedirect) {
        this.missionRedirect = missionRedirect;
    }

    public void setMissionRedirectAppApplet(String missionRedirectAppApplet) {
        this.missionRedirectAppApplet = missionRedirectAppApplet;
    }

    public void setMissionRedirectApplet(String missionRedirectApplet) {
        this.missionRedirectApplet = missionRedirectApplet;
    }

    public void setMissionRedirectTarget(String missionRedirectTarget) {
        this.missionRedirectTarget = missionRedirectTarget;
    }

    public void setMissionType(int missionType) {
        this.missionType = missionType;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public void setRedirectTargetAppApplet(String redirectTargetAppApplet) {
        this.redirectTargetAppApplet = redirectTargetAppApplet;
    }

    public void setRedirectTargetApplet(String redirectTargetApplet) {
        this.redirectTargetApplet = redirectTargetApplet;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setThirdpartyEnabled(int thirdpartyEnabled) {
        this.thirdpartyEnabled = thirdpartyEnabled;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
