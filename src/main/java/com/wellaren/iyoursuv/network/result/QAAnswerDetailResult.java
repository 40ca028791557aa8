/*
 * Gson maps an answer detail response: a list of chat beans, the question's status code and a list
 * of user id strings. Three predicate methods turn the status code into yes/no checks.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.QAChatBean;

import java.util.List;

public class QAAnswerDetailResult {


    @SerializedName("list")
    public List<QAChatBean> list;

    /**
     * 问题状态 （0没有被接受;1被接受;2无效）
     */
    @SerializedName("question_status")
    public int questionStatus;

    @SerializedName("uids")
    public List<String> uids;

    public List<QAChatBean> getList() {
        return list;
    }

    public int getQuestionStatus() {
        return questionStatus;
    }

    public List<String> getUids() {
        return uids;
    }

    /**
     * Each of the three checks tests one exact value: 1 here, 2 for invalid, 0 for not accepted.
     * Any other value, such as 3, makes all three return false.
     */
    public boolean isQuestionStatusAccepted() {
        return questionStatus == 1;
    }

    public boolean isQuestionStatusInvalid() {
        return questionStatus == 2;
    }

    public boolean isQuestionStatusNotAccepted() {
        return questionStatus == 0;
    }

    public void setList(List<QAChatBean> list) {
        this.list = list;
    }

    public void setQuestionStatus(int questionStatus) {
        this.questionStatus = questionStatus;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
