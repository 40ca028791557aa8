package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;

import java.util.List;

public class UserInfoDataBean extends UserInfoBean {

    public String achievementitle;
    public int assets;
    @SerializedName("audit_status")
    public int auditStatus;
    @SerializedName("cert_car_series")
    public String certCarSeries;
    @SerializedName("cert_name")
    public String certName;
    public String comment;
    @SerializedName("contribute_num")
    public int contributeNum;
    @SerializedName("fans_count")
    public int fansCount;
    @SerializedName("follow_count")
    public int followCount;
    @SerializedName("has_award")
    public int hasAward;
    public String icon;
    public int lev;
    public int level;
    public String nickname;
    @SerializedName("nickname_with_def")
    public String nicknameWithDef;
    @SerializedName("notice_unread")
    public NoticeCountUnreadResult noticeUnread;
    @SerializedName("official_cer_tags")
    public List<OfficialCertTagBean> officialCerTags;
    public String phone;
    @SerializedName("post_count")
    public int postCount;
    @SerializedName("post_draft_count")
    public int postDraftCount;
    @SerializedName("privilege_info")
    public PrivilegeUserInfoBean privilegeInfo;
    public int role;
    public int sex;
    public String uid;
    @SerializedName("ycyh_mall_coupon_count")
    public int ycyhMallCouponCount;
    @SerializedName("is_cert_car")
    public boolean isCertCar;
    @SerializedName("is_super_manager")
    public boolean isSuperManager;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    public String getAchievementitle() {
        return achievementitle;
    }

    public int getAssets() {
        return assets;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public boolean isCertCar() {
        return isCertCar;
    }

    public String getCertCarSeries() {
        return certCarSeries;
    }

    public String getCertName() {
        return certName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getContributeNum() {
        return contributeNum;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getHasAward() {
        return hasAward;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLev() {
        return lev;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getNicknameWithDef() {
        return nicknameWithDef;
    }

    public NoticeCountUnreadResult getNoticeUnread() {
        return noticeUnread;
    }

    public List<OfficialCertTagBean> getOfficialCerTags() {
        return officialCerTags;
    }

    public String getPhone() {
        return phone;
    }

    public int getPostCount() {
        return postCount;
    }

    public int getPostDraftCount() {
        return postDraftCount;
    }

    public PrivilegeUserInfoBean getPrivilegeInfo() {
        return privilegeInfo;
    }

    public int getRole() {
        return role;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isSuperManager() {
        return isSuperManager;
    }

    public String getUid() {
        return uid;
    }

    public int getYcyhMallCouponCount() {
        return ycyhMallCouponCount;
    }
}
