/*
 * Request body carrying a question id and a zone id under question_id and zone_id. Both are boxed
 * Longs, so either left unset is null and omitted by Gson default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class QAInviteAnswerRequest {

    @SerializedName("question_id")
    public Long questionId;

    @SerializedName("zone_id")
    public Long zoneId;


    public Long getQuestionId() {
        return this.questionId;
    }

    public Long getZoneId() {
        return this.zoneId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setZoneId(Long zoneId) {
        this.zoneId = zoneId;
    }


}
