package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

/**
 * A reply whose "status" 1 means the operation went through; result and message carry the text.
 */
public class StatusNetRqtResult {

    public static final int STATUS_OK = 1;

    @SerializedName("status")
    public int status;
    @SerializedName("result")
    public String result;
    @SerializedName("message")
    public String message;
    @SerializedName("follow_count")
    public int followCount;
    @SerializedName("awards")
    public AwardsBean awards;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getFollowCount() {
        return followCount;
    }

    public AwardsBean getAwards() {
        return awards;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    /**
     * True only when status is 1.
     */
    public boolean isOk() {
        return status == STATUS_OK;
    }
}
