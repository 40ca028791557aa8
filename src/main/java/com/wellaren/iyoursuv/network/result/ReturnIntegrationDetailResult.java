/*
 * Gson maps one detail response into counters, status codes, a share code, user display fields and
 * a list of trade records, all with plain accessors. Most fields are bound by @SerializedName.
 * icon and nickname are unannotated, so default Gson naming fills them from keys spelled exactly
 * "icon" and "nickname".
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationRecordBean;

import java.util.List;

public class ReturnIntegrationDetailResult {

    /**
     * A long, so it can hold values beyond the int range used by the score fields.
     */
    @SerializedName("remain_time")
    public long remainTime;
    @SerializedName("return_status")
    public int returnStatus;
    /**
     * The three score fields are ints taken as sent; nothing here checks that has_return_score
     * plus has_help_score adds up to total_return_score.
     */
    @SerializedName("total_return_score")
    public int totalReturnScore;
    @SerializedName("share_code")
    public String shareCode;
    @SerializedName("has_return_score")
    public int hasReturnScore;
    @SerializedName("has_help_score")
    public int hasHelpScore;
    @SerializedName("user_identity")
    public int userIdentity;
    public String icon;
    public String nickname;

    /**
     * Null when return_trades is absent, since Gson does not make an empty list for a missing key.
     */
    @SerializedName("return_trades")
    public List<ReturnIntegrationRecordBean> returnTrades;

    public int getHasHelpScore() {
        return hasHelpScore;
    }

    public int getHasReturnScore() {
        return hasReturnScore;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public List<ReturnIntegrationRecordBean> getReturnTrades() {
        return returnTrades;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getTotalReturnScore() {
        return totalReturnScore;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setHasHelpScore(int hasHelpScore) {
        this.hasHelpScore = hasHelpScore;
    }

    public void setHasReturnScore(int hasReturnScore) {
        this.hasReturnScore = hasReturnScore;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    public void setReturnTrades(List<ReturnIntegrationRecordBean> returnTrades) {
        this.returnTrades = returnTrades;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTotalReturnScore(int totalReturnScore) {
        this.totalReturnScore = totalReturnScore;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }
}
