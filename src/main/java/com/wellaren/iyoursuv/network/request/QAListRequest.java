/*
 * Paging request, built on BasePageRequest, that adds the filters and sort option for a question
 * list. Each filter is a boxed or String field, so only the filters a caller sets are written, and
 * the rest stay null and are left out by Gson default. status, type and uid carry no annotation
 * and go out under their field names.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * 问答列表请求
 */
public class QAListRequest extends BasePageRequest {
	/**
	 * Values for sortType, matching the sort_type comment below: 3 for reward ordering and 2 for
	 * comprehensive ordering.
	 */
	public static final int REWARD_SORT = 3;
	public static final int COMPREHENSIVE_SORT = 2;

    /**问答状态*/
    public Integer status;

    /** 问题分类 */
    public Integer type;

    /** 车系id */
    @SerializedName("car_series_id")
    public Integer carSeriesId;

    /**
     * 专区id
     */
    @SerializedName("cfgroup_category_id")
    public Integer cfgroupCategoryId;

	@SerializedName("question_topic_id")
	public Integer questionTopicId;

    /**
     * 是否奖励问题
     */
    @SerializedName("is_award")
    public String isAward;

    /**
     * 回答数筛选
     */
    @SerializedName("answer_count")
    public String answerCount;

    /**
     * 用户uid
     */
    public String uid;

    /**
     * 排序类型 2:综合排序 3:悬赏排序
     */
    @SerializedName("sort_type")
    public Integer sortType;

    public String getAnswerCount() {
        return answerCount;
    }

    public Integer getCarSeriesId() {
        return carSeriesId;
    }

    public Integer getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public String getIsAward() {
        return isAward;
    }

    public Integer getQuestionTopicId(){
        return questionTopicId;
    }

    public Integer getSortType() {
        return sortType;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public void setCarSeriesId(Integer carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCfgroupCategoryId(Integer cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setIsAward(String isAward) {
        this.isAward = isAward;
    }

    public void setQuestionTopicId(Integer id){
        questionTopicId = id;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Declared after the accessors, with a setter but no getter; it is read through the public
     * field and written under the key score.
     */
    @SerializedName("score")
    public String score;

    public void setScore(String score) {
        this.score = score;
    }
}
