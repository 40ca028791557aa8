/*
 * Holds one question of the Q&A feature as Gson fills it from JSON, each field bound to the key in
 * its @SerializedName, with nested beans for the asker, the topics, the linked car series, the
 * images and one answer. The int codes are read raw through getters or through boolean helpers,
 * each of which compares one field to one fixed value. Since the class keeps Java's implicit
 * no-arg constructor, a key missing from the JSON leaves an int at 0 and an object or list at
 * null, so a question without audit_status, is_display or status counts as auditing, deleted and
 * not accepted. Fields are public, so setters and direct writes change the same state, and none of
 * them checks the value.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.Images;

import java.util.List;

public class QAQuestionBean {
    public static final int OFFICIAL = 1; // 官方提问

    @SerializedName("id")
    public long id; // 提问ID
    @SerializedName("status")
    public int status; // 当前状态：0-未解决，1-已解决，2-无效问题
    @SerializedName("gid")
    public String gid; // 群组ID
    @SerializedName("content")
    public String content;
    @SerializedName("question_topic_id")
    public int questionTopicId; // 问题话题ID
    @SerializedName("question_topic_name")
    public String questionTopicName; // 问题话题名称
    @SerializedName("car_series_list")
    public List<NewsRefCarSeriesBean> carSeriesList;
    @SerializedName("images")
    public List<Images> images; // 图片列表
    @SerializedName("is_help")
    public int isHelp;
    @SerializedName("createtime")
    public String createtime; // 提问时间
    @SerializedName("user")
    public UserInfoDataBean user; // 提问者信息
    @SerializedName("accept_type")
    public int acceptType; // 采纳类型
    @SerializedName("cash")
    public int cash;
    @SerializedName("score_")
    public String score;
    @SerializedName("answer_count")
    public int answerCount; // 回答数
    @SerializedName("answer_limit")
    public int answerLimit; // 回答数上限
    @SerializedName("cfgroup_category_id")
    public int cfgroupCategoryId; // 群分类ID
    @SerializedName("cfgroup_category_name")
    public String cfgroupCategoryName; // 群分类名称
    @SerializedName("invited_myself")
    public int invitedMyself; // 是否受邀
    @SerializedName("updatetime")
    public String updatetime; // 修改时间
    @SerializedName("award_type")
    public int awardtType; // 悬赏类型
    @SerializedName("question_topics")
    public List<QAThemeTagBean> questionTopics;
    @SerializedName("is_display")
    public int isDisplay; // 是否显示 1-显示，0-删除，-2-仅自己可见
    @SerializedName("audit_status")
    public int auditStatus; // 审核状态，0-审核中
    @SerializedName("is_self")
    public int isSelf; // 是否是本人提问 1：是，0：否
    @SerializedName("answer")
    public QAAnswerBean answer;

    public int getAcceptType() {
        return acceptType;
    }

    public QAAnswerBean getAnswer() {
        return answer;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getAnswerLimit() {
        return answerLimit;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getAwardtType() {
        return awardtType;
    }

    public List<NewsRefCarSeriesBean> getCarSeriesList() {
        return carSeriesList;
    }

    public int getCash() {
        return cash;
    }

    public int getCfgroupCategoryId() {
        return cfgroupCategoryId;
    }

    public String getCfgroupCategoryName() {
        return cfgroupCategoryName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGid() {
        return gid;
    }

    public long getId() {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public int getInvitedMyself() {
        return invitedMyself;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public int getIsHelp() {
        return isHelp;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public int getQuestionTopicId() {
        return questionTopicId;
    }

    public String getQuestionTopicName() {
        return questionTopicName;
    }

    public List<QAThemeTagBean> getQuestionTopics() {
        return questionTopics;
    }

    public String getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public UserInfoDataBean getUser() {
        return user;
    }

    /**
     * Only 0 counts as auditing; because an absent audit_status leaves the field at 0, such a
     * question also reports true here.
     */
    public boolean isAuditing() {
        return auditStatus == 0;
    }

    public boolean isDisplayDeleted() {
        return isDisplay == 0;
    }

    public boolean isDisplayOK() {
        return isDisplay == 1;
    }

    public boolean isDisplayOnlySelfSee() {
        return isDisplay == -2;
    }

    /**
     * Only 1 counts as invited; 0 or any other value gives false.
     */
    public boolean isInvitedMyself() {
        return invitedMyself == 1;
    }

    /**
     * Compares the int field of the same name with 1, so 0 and any other value give false.
     */
    public boolean isSelf() {
        return isSelf == 1;
    }

    public boolean isStatusAccepted() {
        return status == 1;
    }

    public boolean isStatusInvalid() {
        return status == 2;
    }

    /**
     * True for 0, which is also the value left when status is missing from the JSON.
     */
    public boolean isStatusNotAccepted() {
        return status == 0;
    }

    public void setAcceptType(int acceptType) {
        this.acceptType = acceptType;
    }

    public void setAnswer(QAAnswerBean answer) {
        this.answer = answer;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setAnswerLimit(int answerLimit) {
        this.answerLimit = answerLimit;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAwardtType(int awardtType) {
        this.awardtType = awardtType;
    }

    public void setCarSeriesList(List<NewsRefCarSeriesBean> carSeriesList) {
        this.carSeriesList = carSeriesList;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setCfgroupCategoryId(int cfgroupCategoryId) {
        this.cfgroupCategoryId = cfgroupCategoryId;
    }

    public void setCfgroupCategoryName(String cfgroupCategoryName) {
        this.cfgroupCategoryName = cfgroupCategoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setInvitedMyself(int invitedMyself) {
        this.invitedMyself = invitedMyself;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setIsHelp(int isHelp) {
        this.isHelp = isHelp;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public void setQuestionTopicId(int questionTopicId) {
        this.questionTopicId = questionTopicId;
    }

    public void setQuestionTopicName(String questionTopicName) {
        this.questionTopicName = questionTopicName;
    }

    public void setQuestionTopics(List<QAThemeTagBean> questionTopics) {
        this.questionTopics = questionTopics;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUser(UserInfoDataBean user) {
        this.user = user;
    }
}
