/*
 * Gson maps a follow-up answer thread into this object: the root answer, the replies in list, the
 * question status code and an accept type. The root and the replies share the QAAnswerV2Bean type.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.QAAnswerV2Bean;

import java.util.List;

public class QAAnswerFollowDetailListResult {

    /**
     * 问题状态 （0没有被接受;1被接受;2无效）
     */
    @SerializedName("question_status")
    public int questionStatus;

    @SerializedName("root_answer")
    public QAAnswerV2Bean rootAnswer;

    /**
     * No value set is documented for accept_type; it defaults to 0 when the key is absent.
     */
    @SerializedName("accept_type")
    public int acceptType;

    /**
     * Unannotated, so under default Gson naming it is filled from the key "list", the same way the
     * annotated lists in the sibling results are.
     */
    public List<QAAnswerV2Bean> list;

    public int getAcceptType() {
        return acceptType;
    }

    public List<QAAnswerV2Bean> getList() {
        return list;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public QAAnswerV2Bean getRootAnswer() {
        return rootAnswer;
    }

    public void setAcceptType(int acceptType) {
        this.acceptType = acceptType;
    }

    public void setList(List<QAAnswerV2Bean> list) {
        this.list = list;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public void setRootAnswer(QAAnswerV2Bean rootAnswer) {
        this.rootAnswer = rootAnswer;
    }
}
