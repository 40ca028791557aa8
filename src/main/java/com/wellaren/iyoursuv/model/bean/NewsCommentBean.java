/*
 * Describes one comment as Gson reads it from JSON: author data, content, counts, int flags, a
 * list of child replies and the floor it quotes. Most getters return the fields as stored.
 * getContent and getNickname turn null into "". isFavorite, isManage and isHotCommentStatus turn
 * int flags into booleans. Fields declared after the methods are bound the same way as those
 * declared before them.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsCommentBean extends BaseCommentBean{
    //已被删除状态
    public static final int HAVE_DELETED = -1;
    //仅楼主可见状态
    public static final int ONLY_COMMENTER_CAN_SEE = -2;

    /**
     * STATUS_OK is the only positive value among the three state constants. Nothing in this class
     * compares a field with any of them, so that check is left to callers.
     */
    public static final int STATUS_OK = 1;
    /**
     * Fields without SerializedName, such as id, type, icon, uid, favorites, content, createtime
     * and status, are bound by Gson to JSON keys spelled exactly like the field.
     */
    public int id;
    public int type;
    public String icon;
    /**
     * The JSON key is nick_name, so renaming the field is harmless but the SerializedName value
     * must keep that spelling.
     */
    @SerializedName(value = "nick_name")
    public String nickname;
    public String uid;
    //获赞的数目
    public int favorites;
    /**
     * Read this through getContent, which gives "" when the JSON had no content.
     */
    public String content;
    //创建时间
    public String createtime;
    @SerializedName(value = "image_comment_list")
    public List<String> imageCommentList;
    /**
     * isHotCommentStatus treats any positive value as hot. For example, 2 gives true, while 0 (the
     * default when the key is missing) or -1 gives false.
     */
    @SerializedName(value = "hot_comment_status")
    public int hotCommentStatus;
    /**
     * isFavorite() is true only for exactly 1, and setIsFavorite(boolean) writes 1 or 0. A value
     * of 2 from the server therefore reads as false. The favorites count is a separate field, and
     * nothing here keeps the two consistent.
     */
    @SerializedName(value = "is_favorite")
    public int isFavorite;
    /**
     * Read through isManage(), which, like isFavorite(), accepts only the value 1 as true.
     */
    @SerializedName(value = "is_manage")
    public int isManage;
    @SerializedName(value = "level_num")
    public int levelNum;
    //'回复评论数'
    @SerializedName(value = "reply_count")
    public int replyCount;
    /**
     * The list is null when the key is absent. Nothing here ties its size to replyCount, so a list
     * of 3 can sit next to a replyCount of 20.
     */
    @SerializedName(value = "reply_comment")
    public List<NewsChildCommentBean> replyComment;
    @SerializedName(value = "article_online_id")
    public int articleOnlineId;
    @SerializedName(value = "comment_battle_id")
    public int commentBattleId;
    public int status;
    @SerializedName(value= "user_level")
    public int userLevel;
    @SerializedName(value= "is_author")
    public int isAuthor;
    @SerializedName(value= "e_verify_status")
    public int eVerifyStatus;
    @SerializedName(value= "audit_status")
    public int auditStatus;
    // 认证信息
    @SerializedName("official_cert_tags")
    public List<OfficialCertTagBean> officialCertTags;
    /**
     * mStatusFlag has no SerializedName, so Gson binds it only to a JSON key spelled mStatusFlag.
     * Its accessors drop the m prefix.
     */
    public String mStatusFlag;

    @SerializedName(value= "cert_car_series")
    public String certCarSeries;
    @SerializedName(value= "achievement_icon")
    public String achievementIcon;

    @SerializedName(value= "achievement_title")
    public String achievementTitle;


    public String getAchievementIcon() {
        return achievementIcon;
    }

    public String getAchievementTitle() {
        return achievementTitle;
    }

    public int getArticleOnlineId() {
        return articleOnlineId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCertCarSeries() {
        return certCarSeries;
    }

    public int getCommentBattleId() {
        return commentBattleId;
    }

    /**
     * Returns "" instead of null, so callers can measure or display the text without a null check.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getFavorites() {
        return favorites;
    }

    public int getHotCommentStatus() {
        return hotCommentStatus;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<String> getImageCommentList() {
        return imageCommentList;
    }

    public int getIsAuthor() {
        return isAuthor;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsManage() {
        return isManage;
    }

    public int getLevelNum() {
        return levelNum;
    }

    /**
     * Uses the same null-to-empty rule as getContent, so a missing nick_name yields "".
     */
    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public List<OfficialCertTagBean> getOfficialCertTags() {
        return officialCertTags;
    }

    public List<NewsChildCommentBean> getReplyComment() {
        return replyComment;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusFlag() {
        return mStatusFlag;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    /**
     * Compares against 1 through the getter rather than testing for non-zero, so only the exact
     * value 1 counts as favorited.
     */
    public boolean isFavorite() {
        return 1 == getIsFavorite();
    }

    public boolean isHotCommentStatus() {
        return hotCommentStatus > 0;
    }

    public boolean isManage() { return 1 == getIsManage(); }

    public void setAchievementIcon(String achievementIcon) {
        this.achievementIcon = achievementIcon;
    }

    public void setAchievementTitle(String achievementTitle) {
        this.achievementTitle = achievementTitle;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public void setArticleOnlineId(Integer articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCertCarSeries(String certCarSeries) {
        this.certCarSeries = certCarSeries;
    }

    public void setCommentBattleId(int commentBattleId) {
        this.commentBattleId = commentBattleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFavorites(int favorites) {
        this.favorites = favorites;
    }

    public void setHotCommentStatus(int hotCommentStatus) {
        this.hotCommentStatus = hotCommentStatus;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageCommentList(List<String> imageCommentList) {
        this.imageCommentList = imageCommentList;
    }

    public void setIsAuthor(int isAuthor) {
        this.isAuthor = isAuthor;
    }

    /**
     * The boolean overload maps true to 1 and false to 0, which keeps the value inside what
     * isFavorite() understands.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite ? 1 : 0;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsManage(int isManage) {
        this.isManage = isManage;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficialCertTags(List<OfficialCertTagBean> officialCertTags) {
        this.officialCertTags = officialCertTags;
    }

    public void setReplyComment(List<NewsChildCommentBean> replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusFlag(String statusFlag) {
        mStatusFlag = statusFlag;
    }

    /**
     * As with setArticleOnlineId, the Integer is unboxed and must not be null.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }

    /**
     * The floor and quoted-reply fields are bound like the ones above. Numbers stay 0 and strings
     * stay null when their keys are missing.
     */
    @SerializedName("floor_num")
    public int floorNum;
    @SerializedName("ref_floor_num")
    public int refFloorNum;
    @SerializedName("ref_nickname")
    public String refNickname;
    @SerializedName("ref_content")
    public String refContent;
    @SerializedName("car_type")
    public String carType;
    /**
     * Declared as long, so a time_gap that does not fit in an int is still kept whole.
     */
    @SerializedName("time_gap")
    public long timeGap;
    @SerializedName("aid")
    public int aid;

    public int getFloorNum() {
        return floorNum;
    }

    public int getRefFloorNum() {
        return refFloorNum;
    }

    public String getRefNickname() {
        return refNickname;
    }

    public String getRefContent() {
        return refContent;
    }

    public String getCarType() {
        return carType;
    }

    public long getTimeGap() {
        return timeGap;
    }

    public int getAid() {
        return aid;
    }
}
