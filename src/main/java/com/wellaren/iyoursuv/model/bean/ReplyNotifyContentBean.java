/*
 * Holds one reply notification as Gson maps it from JSON, in three groups of fields: origin_* for
 * the original post, reply_* for the reply itself, and quote_* for the quoted post. Most accessors
 * pass fields through unchanged. getTitle and four nickname and opinion getters turn null into an
 * empty string. Several is* methods turn int flags into booleans by testing for exactly 1.
 * setIsFavorite is the one boolean setter, and it writes 1 or 0 back into the reply favorite flag
 * that isFavorite reads.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户被回复通知
 */
public class ReplyNotifyContentBean {

    /**
     * One set of codes, 1 and 2, for what received the reply; SCORE_NOTIFY and POST_NOTIFY below
     * reuse the same numbers.
     */
    public static final int CONTENT_REPLIED = 1;
    public static final int COMMENT_REPLIED = 2;

    /**
     * A second set of codes, 1 to 3. Because 1 and 2 also belong to CONTENT_REPLIED and
     * COMMENT_REPLIED, a bare int cannot tell which set it came from, so the field it was read
     * from decides.
     */
    public static final int SCORE_NOTIFY = 1;
    public static final int POST_NOTIFY = 2;
    public static final int NEWS_NOTIFY = 3;

    /**
     * May be null after parsing; getTitle hides that by returning an empty string.
     */
    public String title;
    /**
     * Defaults to 0 when the key is absent, which matches none of the class's code constants,
     * since both sets start at 1.
     */
    public int type; // 通知类型

    /** 原贴的评论开启状态，0关闭，1打开 */
    @SerializedName("origin_comment_switch")
    public int originCommentSwitch;

    /** 是否在论坛展示，1：展示 */
    @SerializedName("origin_display")
    public int originDisplay;

    /** 原贴不满意原因 */
    @SerializedName("origin_dissatisfy")
    public String originDissatisfy;

    /** 原贴自增ID */
    @SerializedName("origin_id")
    public int originId;

    /** 原贴满意意见 */
    @SerializedName("origin_satisfiy")
    public String originSatisfiy;


    /** 原贴类型 */
    @SerializedName("origin_type")
    public int originType;


    /** 原贴是否匿名：1是 */
    @SerializedName("origin_anonymous")
    public int originAnonymous;
    /**
     * 帖子类型
     */
    @SerializedName("origin_article_type")
    public int originArticleType;
    /**
     * 帖子的简要介绍
     */
    @SerializedName("origin_brief")
    public String originBrief;
    /**
     * 帖子的展现形式
     */
    @SerializedName("origin_display_type")
    public int originDisplayType;
    /**
     * 封面
     */
    @SerializedName("origin_cover")
    public String originCover;

    /** 原贴昵称 */
    @SerializedName("origin_nickname")
    public String originNickname;

    /** 原贴标题 */
    @SerializedName("origin_title")
    public String originTitle;

    /** 评论内容 */
    @SerializedName("reply_content")
    public String replyContent;

    /** 评论时间 */
    @SerializedName("reply_createtime")
    public String replyCreatetime;

    /** 评论时间差*/
    @SerializedName("reply_time_gap")
    public long replyTimeGap;

    /**  评论是否官方认证 */
    @SerializedName("reply_e_verify_status")
    public int replyEVerifyStatus;

    /** 评论头像 */
    @SerializedName("reply_icon")
    public String replyIcon;

    /** 评论自增ID */
    @SerializedName("reply_id")
    public int replyId;

    /** 评论图片 */
    @SerializedName("reply_images")
    public List<ImageDataBean> replyImages;

    /** 是否是作者 */
    @SerializedName("reply_is_author")
    public int replyIsAuthor;

    /** 评论是否被点赞：0否，1是 */
    @SerializedName("reply_is_favorite")
    public int replyIsFavorite;

    /** 是否是管理员 */
    @SerializedName("reply_is_manager")
    public int replyIsManager;

    /** 评论点赞数 */
    @SerializedName("reply_like_count")
    public int replyLikeCount;

    /** 评论昵称 */
    @SerializedName("reply_nickname")
    public String replyNickname;

    /** 官方认证标签 */
    @SerializedName("reply_official_cert_tags")
    public List<OfficialCertTagBean> replyOfficialCertTags;

    /**
     * 父评论ID
     */
    @SerializedName("reply_parent_id")
    public long replyParentId;

    /** 回复我的人在圈子里的身份 */
    @SerializedName("reply_role")
    public int replyRole;

    /** 跟帖用户身份标签 */
    @SerializedName("reply_car_type")
    public String replyCarType;

    /** 车生活称号 */
    @SerializedName("reply_achievement_title")
    public String replyAchievementTitle;
    /** 车生活称号icon */
    @SerializedName("reply_achievement_title_icon")
    public String replyAchievementTitleIcon;

    /** 是否在论坛展示，1：展示 */
    @SerializedName("reply_display")
    public int replyDisplay;

    /** 评论楼层 */
    @SerializedName("reply_floor")
    public int replyFloor;
    /** 用户等级 */
    @SerializedName("reply_user_level")
    public int replyUserLevel;

    /**  评论用户ID */
    @SerializedName("reply_uid")
    public String replyUid;

    /** 通知的ID */
    public long id;

    /**
     * Plain int read from root_id; a missing key leaves it 0, the same as an explicit zero.
     */
    @SerializedName("root_id")
    public int rootId;

    /** 被引用贴是否展示，1：表示展示 */
    @SerializedName("quote_display")
    public int quoteDisplay;

    /** 被引用贴楼层（便于点击跳转） */
    @SerializedName("quote_floor")
    public int quoteFloor;
    /** 被引用贴id */
    @SerializedName("quote_id")
    public int quoteId;

    /** 被引用贴用户id */
    @SerializedName("quote_uid")
    public String quoteUid;

    /** 被引用贴图片  */
    @SerializedName("quote_images")
    public List<ImageDataBean> quoteImages;

    /** 被引用贴官方认证标签 */
    @SerializedName("quote_official_cert_tags")
    public List<OfficialCertTagBean> quoteOfficialCertTags;

    /** 被引用贴内容 */
    @SerializedName("quote_content")
    public String quoteContent;

    /** 被引用贴昵称 */
    @SerializedName("quote_nickname")
    public String quoteNickname;


    /**
     * The notification id is a long while originId, replyId and quoteId are ints, so assigning it
     * into any of those needs a narrowing cast.
     */
    public long getId() {
        return id;
    }

    public int getOriginAnonymous() {
        return originAnonymous;
    }

    public int getOriginArticleType() {
        return originArticleType;
    }

    public String getOriginBrief() {
        return originBrief;
    }

    public int getOriginCommentSwitch() {
        return originCommentSwitch;
    }

    public String getOriginCover() {
        return originCover;
    }

    public int getOriginDisplay() {
        return originDisplay;
    }

    public int getOriginDisplayType() {
        return originDisplayType;
    }

    /**
     * Returns an empty string for null, so callers can use string methods on the result directly;
     * getOriginNickname, getOriginSatisfiy, getQuoteNickname and getTitle follow the same pattern.
     */
    public String getOriginDissatisfy() {
        return originDissatisfy == null ? "" : originDissatisfy;
    }

    public int getOriginId() {
        return originId;
    }

    public String getOriginNickname() {
        return originNickname == null ? "" : originNickname;
    }

    public String getOriginSatisfiy() {
        return originSatisfiy == null ? "" : originSatisfiy;
    }

    /**
     * Unlike getOriginNickname, this returns the field raw, so a missing origin_title gives null.
     */
    public String getOriginTitle() {
        return originTitle;
    }

    public int getOriginType() {
        return originType;
    }

    /**
     * Returns null when quote_content is absent, while getQuoteNickname guards its own null.
     */
    public String getQuoteContent() {
        return quoteContent;
    }

    public int getQuoteDisplay() {
        return quoteDisplay;
    }

    public int getQuoteFloor() {
        return quoteFloor;
    }

    public int getQuoteId() {
        return quoteId;
    }

    /**
     * Returns the stored list reference, which is null if the key was absent; changes a caller
     * makes to that list show up in this bean.
     */
    public List<ImageDataBean> getQuoteImages() {
        return quoteImages;
    }

    public String getQuoteNickname() {
        return quoteNickname == null ? "" : quoteNickname;
    }

    /**
     * Returns the stored list or null, with no empty-list default, unlike the String getters that
     * guard against null.
     */
    public List<OfficialCertTagBean> getQuoteOfficialCertTags() {
        return quoteOfficialCertTags;
    }

    public String getQuoteUid() {
        return quoteUid;
    }

    public String getReplyAchievementTitle() {
        return replyAchievementTitle;
    }

    public String getReplyAchievementTitleIcon() {
        return replyAchievementTitleIcon;
    }

    public String getReplyCarType() {
        return replyCarType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    /**
     * Kept as the String from reply_createtime; nothing here parses it into a date.
     */
    public String getReplyCreatetime() {
        return replyCreatetime;
    }

    public int getReplyDisplay() {
        return replyDisplay;
    }

    public int getReplyEVerifyStatus() {
        return replyEVerifyStatus;
    }

    public int getReplyFloor() {
        return replyFloor;
    }

    public String getReplyIcon() {
        return replyIcon;
    }

    public int getReplyId() {
        return replyId;
    }

    /**
     * Same reference behaviour as getQuoteImages: null when reply_images was absent, and the list
     * is shared with the caller.
     */
    public List<ImageDataBean> getReplyImages() {
        return replyImages;
    }

    public int getReplyIsAuthor() {
        return replyIsAuthor;
    }

    public int getReplyIsFavorite() {
        return replyIsFavorite;
    }

    public int getReplyIsManager() {
        return replyIsManager;
    }

    public int getReplyLikeCount() {
        return replyLikeCount;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public List<OfficialCertTagBean> getReplyOfficialCertTags() {
        return replyOfficialCertTags;
    }

    /**
     * A long, unlike the int replyId, so comparing it with a reply id widens the int first.
     */
    public long getReplyParentId() {
        return replyParentId;
    }

    public int getReplyRole() {
        return replyRole;
    }

    /**
     * The long gap value is passed through unchanged; no conversion to a readable time happens
     * here.
     */
    public long getReplyTimeGap() {
        return replyTimeGap;
    }

    public String getReplyUid() {
        return replyUid;
    }

    public int getReplyUserLevel() {
        return replyUserLevel;
    }

    public int getRootId() {
        return rootId;
    }

    /**
     * Null-safe like getOriginDissatisfy: a null or missing title yields an empty string.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * True only when the raw flag is exactly 1; a value of 2 or -1 reads as false, as does the
     * default 0 when the key is missing.
     */
    public boolean isFavorite() {
        return getReplyIsFavorite() == 1;
    }

    public int getType() {
        return type;
    }

    /**
     * Goes through getOriginAnonymous rather than the field, with the same result, because that
     * getter returns the field unchanged.
     */
    public boolean isOriginAnonymous() {
        //原文是否匿名； 0不匿名，1匿名
        return getOriginAnonymous() == 1;
    }

    /**
     * Same exact-1 test as isFavorite, read from the field directly; isQuoteDisplay and
     * isReplyDisplay below do the same for their own flags.
     */
    public boolean isOriginDisplay() {
        return originDisplay == 1;
    }

    public boolean isQuoteDisplay() {
        return getQuoteDisplay() == 1;
    }

    public boolean isReplyDisplay() {
        return replyDisplay == 1;
    }

    /**
     * Takes a long to match the id field; int arguments widen automatically.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Turns the boolean into 1 or 0, so after setIsFavorite(true) isFavorite returns true;
     * setReplyIsFavorite instead stores any int as given.
     */
    public void setIsFavorite(boolean isFavorite) {
        this.replyIsFavorite = isFavorite ? 1 : 0;
    }

    public void setOriginAnonymous(int originAnonymous) {
        this.originAnonymous = originAnonymous;
    }

    public void setOriginArticleType(int originArticleType) {
        this.originArticleType = originArticleType;
    }

    public void setOriginBrief(String originBrief) {
        this.originBrief = originBrief;
    }

    public void setOriginCommentSwitch(int originCommentSwitch) {
        this.originCommentSwitch = originCommentSwitch;
    }

    public void setOriginCover(String originCover) {
        this.originCover = originCover;
    }

    public void setOriginDisplay(int originDisplay) {
        this.originDisplay = originDisplay;
    }

    public void setOriginDisplayType(int originDisplayType) {
        this.originDisplayType = originDisplayType;
    }

    public void setOriginDissatisfy(String originDissatisfy) {
        this.originDissatisfy = originDissatisfy;
    }

    public void setOriginId(int originId) {
        this.originId = originId;
    }

    public void setOriginNickname(String originNickname) {
        this.originNickname = originNickname;
    }

    public void setOriginSatisfiy(String originSatisfiy) {
        this.originSatisfiy = originSatisfiy;
    }

    public void setOriginTitle(String originTitle) {
        this.originTitle = originTitle;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setQuoteContent(String quoteContent) {
        this.quoteContent = quoteContent;
    }

    public void setQuoteDisplay(int quoteDisplay) {
        this.quoteDisplay = quoteDisplay;
    }

    public void setQuoteFloor(int quoteFloor) {
        this.quoteFloor = quoteFloor;
    }

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list change this bean.
     */
    public void setQuoteImages(List<ImageDataBean> quoteImages) {
        this.quoteImages = quoteImages;
    }

    public void setQuoteNickname(String quoteNickname) {
        this.quoteNickname = quoteNickname;
    }

    public void setQuoteOfficialCertTags(List<OfficialCertTagBean> quoteOfficialCertTags) {
        this.quoteOfficialCertTags = quoteOfficialCertTags;
    }

    public void setQuoteUid(String quoteUid) {
        this.quoteUid = quoteUid;
    }

    public void setReplyAchievementTitle(String replyAchievementTitle) {
        this.replyAchievementTitle = replyAchievementTitle;
    }

    public void setReplyAchievementTitleIcon(String replyAchievementTitleIcon) {
        this.replyAchievementTitleIcon = replyAchievementTitleIcon;
    }

    public void setReplyCarType(String replyCarType) {
        this.replyCarType = replyCarType;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyCreatetime(String replyCreatetime) {
        this.replyCreatetime = replyCreatetime;
    }

    public void setReplyDisplay(int replyDisplay) {
        this.replyDisplay = replyDisplay;
    }

    public void setReplyEVerifyStatus(int replyEVerifyStatus) {
        this.replyEVerifyStatus = replyEVerifyStatus;
    }

    public void setReplyFloor(int replyFloor) {
        this.replyFloor = replyFloor;
    }

    public void setReplyIcon(String replyIcon) {
        this.replyIcon = replyIcon;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyImages(List<ImageDataBean> replyImages) {
        this.replyImages = replyImages;
    }

    public void setReplyIsAuthor(int replyIsAuthor) {
        this.replyIsAuthor = replyIsAuthor;
    }

    /**
     * Stores the raw value unchecked; only 1 makes isFavorite true, so writing 2 here makes it
     * false.
     */
    public void setReplyIsFavorite(int replyIsFavorite) {
        this.replyIsFavorite = replyIsFavorite;
    }

    public void setReplyIsManager(int replyIsManager) {
        this.replyIsManager = replyIsManager;
    }

    public void setReplyLikeCount(int replyLikeCount) {
        this.replyLikeCount = replyLikeCount;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyOfficialCertTags(List<OfficialCertTagBean> replyOfficialCertTags) {
        this.replyOfficialCertTags = replyOfficialCertTags;
    }

    public void setReplyParentId(long replyParentId) {
        this.replyParentId = replyParentId;
    }

    public void setReplyRole(int replyRole) {
        this.replyRole = replyRole;
    }

    public void setReplyTimeGap(long replyTimeGap) {
        this.replyTimeGap = replyTimeGap;
    }

    public void setReplyUid(String replyUid) {
        this.replyUid = replyUid;
    }

    public void setReplyUserLevel(int replyUserLevel) {
        this.replyUserLevel = replyUserLevel;
    }

    public void setRootId(int rootId) {
        this.rootId = rootId;
    }

    /**
     * Stores null as given; the empty-string default appears only when read through getTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No check against the class's code constants; any int is stored.
     */
    public void setType(int type) {
        this.type = type;
    }
}
