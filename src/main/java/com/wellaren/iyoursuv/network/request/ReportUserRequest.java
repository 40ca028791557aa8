/*
 * Report request body with a target uid string, an int report type id and free content text, all
 * supplied together through the constructor.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ReportUserRequest {

    @SerializedName("target_uid")
    public String targetUid;
    @SerializedName("report_type_id")
    public int reportTypeId;
    @SerializedName("content")
    public String content;

    public ReportUserRequest(String targetUid, int reportTypeId, String content) {
        this.targetUid = targetUid;
        this.reportTypeId = reportTypeId;
        this.content = content;
    }
}
