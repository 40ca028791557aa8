/*
 * Request payload that sends one SubmitScoresBean under the JSON key submit_scores on top of
 * BaseNetRqtData.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.SubmitScoresBean;

public class SubmitEvaRqtData extends BaseNetRqtData {
    /**
     * The Java name submitScores and the JSON key differ, so renaming the field does not change
     * the wire format.
     */
    @Expose
    @SerializedName("submit_scores")
    private SubmitScoresBean submitScores;

    public SubmitScoresBean getSubmitScores() {
        return submitScores;
    }

    public void setSubmitScores(SubmitScoresBean submitScores) {
        this.submitScores = submitScores;
    }
}
