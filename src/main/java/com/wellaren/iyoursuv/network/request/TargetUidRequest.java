/*
 * Request body that targets a user by target_uid and pages through results with a string cursor
 * sent as score_. The page size defaults to 15.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class TargetUidRequest {

    @SerializedName("origin_type")
    public Integer originType;
    @SerializedName("page_size")
    public int pageSize = 15;
    @SerializedName("score_")
    public String score;
    @SerializedName("target_uid")
    public String targetUid;
    /**
     * Has no annotation, so Gson uses the field name uid as the key.
     */
    public String uid;

    /**
     * Leaves targetUid and score null, so both are left out of the JSON under Gson's default
     * settings until they are set.
     */
    public TargetUidRequest() {
    }

    /**
     * Fills only the target and cursor; originType stays null and uid unset.
     */
    public TargetUidRequest(String targetUid, String score) {
        this.targetUid = targetUid;
        this.score = score;
    }

    public Integer getOriginType() {
        return originType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getScore() {
        return score;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getUid() {
        return uid;
    }

    public void setOriginType(Integer originType) {
        this.originType = originType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTargetUid(String targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
