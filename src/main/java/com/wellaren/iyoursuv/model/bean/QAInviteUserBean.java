/*
 * Describes one user parsed from JSON, with display data such as nickname, icon, certificate name
 * and official tags. It also has an isSelected flag that carries no annotation and starts false.
 * The getters and setters read and write the public fields directly.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QAInviteUserBean {

    @SerializedName("achievement_title")
    public String achievementTitle;
    @SerializedName("answer_count_desc")
    public String answerCountDesc;
    @SerializedName("cert_name")
    public String certName;
    public long count;
    public String icon;
    public String nickname;
    /**
     * role is an int code with no constants or predicates in this class, and it is 0 when the role
     * key is absent.
     */
    public int role;
    public String uid;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;        // 1:已完成e证认证 0:未完成e证认证
    @SerializedName("topic_name")
    public String topicName;
    /**
     * Null, not an empty list, when official_cert_tags is absent. getOfficialCertTags returns this
     * same list reference.
     */
    @SerializedName("official_cert_tags")
    public List<OfficialCertTagBean> officialCertTags;

    /**
     * Starts false and changes through setSelected. The field and isSelected() share a name, which
     * Java allows because one of them is a method.
     */
    public boolean isSelected = false;

    public String getAchievementTitle() {
        return achievementTitle;
    }

    public String getAnswerCountDesc() {
        return answerCountDesc;
    }

    public String getCertName() {
        return certName;
    }

    public long getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public List<OfficialCertTagBean> getOfficialCertTags() {
        return officialCertTags;
    }

    public int getRole() {
        return role;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUid() {
        return uid;
    }


    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAchievementTitle(String achievementTitle) {
        this.achievementTitle = achievementTitle;
    }

    public void setAnswerCountDesc(String answerCountDesc) {
        this.answerCountDesc = answerCountDesc;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficialCertTags(List<OfficialCertTagBean> officialCertTags) {
        this.officialCertTags = officialCertTags;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }
}
