/*
 * Request body with answer content, an id, a question id and a source that stays 1 until setSource
 * changes it. The id fields are boxed Longs, so any left unset stay null and Gson omits them by
 * default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class QAAddAnswerRequest {
    @SerializedName("content")
    public String content;
    @SerializedName("id")
    public Long id;
    @SerializedName("question_id")
    public Long questionId;
    @SerializedName("source")
    public Integer source = 1;

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public Integer getSource() {
        return source;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
