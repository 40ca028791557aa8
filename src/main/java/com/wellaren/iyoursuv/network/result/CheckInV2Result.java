/*
 * Models a check-in reply as Gson fills it: awards and mall info arrive as beans from the model
 * package, morning_award as the nested MorningAwardBean, and the rest as ints or strings. rmb is
 * the only top-level field without @SerializedName, so under Gson's default naming it matches the
 * key rmb. Getters and setters only pass fields through; nothing here checks or converts a value,
 * and any missing key leaves 0 or null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.GoodsItemBean;

public class CheckInV2Result {

    @SerializedName("awards")
    public AwardsBean awards;
    @SerializedName("distance")
    public int distance;
    @SerializedName("reason")
    public String reason;
    /**
     * Kept as a String, not a number, so whatever text the server sends is passed on unchanged.
     */
    public String rmb;
    @SerializedName("total_assets")
    public int totalAssets;
    @SerializedName("mall_info")
    public GoodsItemBean mallInfo;

    @SerializedName("morning_award")
    public MorningAwardBean morningAward;

    /**
     * Separate from MorningAwardBean.subscribeStatus; the two come from different JSON levels, and
     * nothing here keeps them in step.
     */
    @SerializedName("subscribe_status")
    public int subscribeStatus;

    public AwardsBean getAwards() {
        return awards;
    }

    public void setAwards(AwardsBean awards) {
        this.awards = awards;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public GoodsItemBean getMallInfo() {
        return mallInfo;
    }

    public void setMallInfo(GoodsItemBean mallInfo) {
        this.mallInfo = mallInfo;
    }

    public MorningAwardBean getMorningAward() {
        return morningAward;
    }

    public void setMorningAward(MorningAwardBean morningAward) {
        this.morningAward = morningAward;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public int getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(int totalAssets) {
        this.totalAssets = totalAssets;
    }

    /**
     * Nested object from morning_award; the whole bean is null if that key is absent, so check
     * getMorningAward() before reading it.
     */
    public static class MorningAwardBean {

        @SerializedName("need_assets")
        public int needAssets;
        /**
         * Raw int; no status values are defined or checked in this class.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("subscribe_status")
        public int subscribeStatus;

        /**
         * Read as text exactly as sent; no parsing into times happens here.
         */
        @SerializedName("clockin_time_range")
        public String clockinTimeRange;

        @SerializedName("remark")
        public String remark;

        public String getClockinTimeRange() {
            return clockinTimeRange;
        }

        public void setClockinTimeRange(String clockinTimeRange) {
            this.clockinTimeRange = clockinTimeRange;
        }

        public int getNeedAssets() {
            return needAssets;
        }

        public void setNeedAssets(int needAssets) {
            this.needAssets = needAssets;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSubscribeStatus() {
            return subscribeStatus;
        }

        public void setSubscribeStatus(int subscribeStatus) {
            this.subscribeStatus = subscribeStatus;
        }
    }
}
