package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Response describing a bonus campaign: title, banner and display image URLs, a rules string, a
 * type, a status and start and end times. It also carries several integer amounts and counts,
 * including a reward rate and paid and initial user counts. Gson fills each field from the key in
 * its annotation. The class only carries values and computes nothing from them.
 */
public class BonusInfoResult {

    @SerializedName("banner_url")
    public String bannerUrl;

    @SerializedName("bonus_amount")
    public int bonusAmount;

    @SerializedName("bonus_rules")
    public String bonusRules;

    @SerializedName("bonus_type")
    public int bonusType;

    /**
     * Start and end times stay plain strings; no date parsing happens here, so callers must parse
     * them.
     */
    @SerializedName("endtime")
    public String endtime;

    /**
     * The paid-user count and the initial user count come from separate keys and are never
     * combined here.
     */
    @SerializedName("has_pay_user_num")
    public int hasPayUserNum;

    @SerializedName("id")
    public int id;

    @SerializedName("init_user_num")
    public int initUserNum;

    /**
     * Integer amounts arrive exactly as sent, and a missing key reads as 0.
     */
    @SerializedName("need_pay_amount")
    public int needPayAmount;

    /**
     * Integer taken as is from reward_rate; no scaling is applied here.
     */
    @SerializedName("reward_rate")
    public int rewardRate;

    @SerializedName("show_image_url")
    public String showImageUrl;

    @SerializedName("starttime")
    public String starttime;

    /**
     * Raw integer code; no named constants for it are defined here.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("title")
    public String title;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getBonusAmount() {
        return bonusAmount;
    }

    public String getBonusRules() {
        return bonusRules;
    }

    public int getBonusType() {
        return bonusType;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getHasPayUserNum() {
        return hasPayUserNum;
    }

    public int getId() {
        return id;
    }

    public int getInitUserNum() {
        return initUserNum;
    }

    public int getNeedPayAmount() {
        return needPayAmount;
    }

    public int getRewardRate() {
        return rewardRate;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusRules(String bonusRules) {
        this.bonusRules = bonusRules;
    }

    public void setBonusType(int bonusType) {
        this.bonusType = bonusType;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setHasPayUserNum(int hasPayUserNum) {
        this.hasPayUserNum = hasPayUserNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitUserNum(int initUserNum) {
        this.initUserNum = initUserNum;
    }

    public void setNeedPayAmount(int needPayAmount) {
        this.needPayAmount = needPayAmount;
    }

    public void setRewardRate(int rewardRate) {
        this.rewardRate = rewardRate;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
