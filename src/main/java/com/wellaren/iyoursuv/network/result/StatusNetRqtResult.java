/*
 * Holds an operation's reply as Gson parses it: a top-level status, a nested Result, a message
 * text, a follow count and an awards object. isOk tests only the top-level status, so a caller
 * that also needs the operation's own outcome must check result separately, which is null when its
 * key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

/**
 * A reply whose "status" 1 means the operation went through; "result" holds the operation's own status
 * (see Result) and message the text.
 */
public class StatusNetRqtResult {

    /**
     * Holds the same value as Result.STATUS_OK but is a separate constant, so changing one does
     * not change the other.
     */
    public static final int STATUS_OK = 1;

    @SerializedName("status")
    public int status;
    @SerializedName("result")
    public Result result;
    @SerializedName("message")
    public String message;
    /**
     * followCount is an int taken as sent; 0 when the key is absent.
     */
    @SerializedName("follow_count")
    public int followCount;
    @SerializedName("awards")
    public AwardsBean awards;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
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

    public void setResult(Result result) {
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
