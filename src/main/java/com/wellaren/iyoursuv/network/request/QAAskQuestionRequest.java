/*
 * Request body for asking a question, with content, an answer limit, a cash amount, a cfgroup
 * category id, lists of car series and topic ids, an invited uid, images and a source that
 * defaults to 1. answerLimit and cash are primitive ints, so they are always written and read 0
 * when unset. The boxed and list fields can be null and are then omitted by Gson default.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QAAskQuestionRequest {
    public String content;

    @SerializedName("answer_limit")
    public int answerLimit;

    @SerializedName("cfgroup_category_id")
    public Long cfgroupCategoryId;

    @SerializedName("car_series_ids")
    public List<Integer> carSeriesIds;

    /**
     * The getter and setter for this field are named getQuestionTopicId and setQuestionTopicId in
     * the singular, though they carry the whole list.
     */
    @SerializedName("question_topic_ids")
    public List<Integer> questionTopicIds;

    @SerializedName("invited_uid")
    public String invitedUid;
    public int cash;
    public Images images;
    public int source = 1;

    public int getAnswerLimit() {
        return this.answerLimit;
    }

    public List<Integer> getCarSeriesIds() {
        return this.carSeriesIds;
    }

    public int getCash() {
        return this.cash;
    }

    public Long getCfgroupCategoryId() {
        return this.cfgroupCategoryId;
    }

    public String getContent() {
        return this.content;
    }

    public Images getImages() {
        return this.images;
    }

    public String getInvitedUid() {
        return this.invitedUid;
    }

    public List<Integer> getQuestionTopicId(){
        return questionTopicIds;
    }

    public int getSource() {
        return this.source;
    }

    public void setAnswerLimit(int answerLimit) {
        this.answerLimit = answerLimit;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the serialized
     * body.
     */
    public void setCarSeriesIds(List<Integer> carSeriesIds) {
        this.carSeriesIds = carSeriesIds;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setCfgroupCategoryId(Long cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(Images images) {
        this.images = images;
    }

    public void setInvitedUid(String invitedUid) {
        this.invitedUid = invitedUid;
    }

    public void setQuestionTopicId(List<Integer> id){
        questionTopicIds = id;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
