/*
 * Wraps one entry that is either a question or an answer, with type telling which. The two objects
 * come from separate JSON keys.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class QADetailOfMineBean {

    /**
     * TYPE_QUESTION and TYPE_ANSWER match the type codes 1 and 2. Nothing here ties type to which
     * object is non-null, so check the one you read for null.
     */
    public static final int TYPE_QUESTION = 1;
    public static final int TYPE_ANSWER = 2;

    @SerializedName("answer")
    public QAAnswerBean answer;
    @SerializedName("question")
    public QAQuestionBean question;
    @SerializedName("score_")
    public String score; //擅长程度
    @SerializedName("type")
    public int type; //1问题 2回答

    public QAAnswerBean getAnswer() {
        return answer;
    }

    public QAQuestionBean getQuestion() {
        return question;
    }

    public String getScore() {
        return score;
    }

    public int getType() {
        return type;
    }

    public void setAnswer(QAAnswerBean answer) {
        this.answer = answer;
    }

    public void setQuestion(QAQuestionBean question) {
        this.question = question;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setType(int type) {
        this.type = type;
    }
}
