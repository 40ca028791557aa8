/*
 * Request body with a long question id, an int page id and a score string, each with its own
 * setter; unset values default to 0 or null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class QAAnswerListRequest {

    @SerializedName("page_id")
    public int pageId;
    @SerializedName("question_id")
    public long questionId;
    @SerializedName("score")
    public String score;

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
