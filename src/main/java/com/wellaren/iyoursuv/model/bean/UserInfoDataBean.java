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
    @SerializedName("contribute_num")
    public int contributeNum;
    @SerializedName("fans_count")
    public int fansCount;
    @SerializedName("follow_count")
    public int followCount;
    @SerializedName("has_award")
    public int hasAward;
    public int lev;
    public int level;
    @SerializedName("nickname_with_def")
    public String nicknameWithDef;
    @SerializedName("notice_unread")
    public NoticeCountUnreadResult noticeUnread;
    @SerializedName("official_cer_tags")
    public List<OfficialCertTagBean> officialCerTags;
    @SerializedName("post_count")
    public int postCount;
    @SerializedName("post_draft_count")
    public int postDraftCount;
    @SerializedName("privilege_info")
    public PrivilegeUserInfoBean privilegeInfo;
    public int role;
    @SerializedName("ycyh_mall_coupon_count")
    public int ycyhMallCouponCount;
    @SerializedName("is_cert_car")
    public boolean isCertCar;
    @SerializedName("is_super_manager")
    public boolean isSuperManager;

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

    public int getContributeNum() {
        return contributeNum;
    }

    public int geteVerifyStatus() {
        Integer status = getE_verify_status();
        return status == null ? 0 : status;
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

    public int getLev() {
        return lev;
    }

    public int getLevel() {
        return level;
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

    public boolean isSuperManager() {
        return isSuperManager;
    }

    public int getYcyhMallCouponCount() {
        return ycyhMallCouponCount;
    }
}
