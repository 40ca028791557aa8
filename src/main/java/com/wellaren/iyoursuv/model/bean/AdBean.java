/*
 * Maps one ad object from JSON through Gson: each @SerializedName field takes its key, and the
 * superclass AdTurnBean supplies the redirect fields. The static int constants name code values
 * for display style, display rule, ad style and ad type, then a long run of redirect codes grouped
 * by hundreds. Most accessors read or write a field directly. getContent and getIsNeedStatistics
 * store a default in place of null. The is* helpers turn int flags into booleans by comparing with
 * 1.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson walks superclass fields too, so one JSON object fills both the inherited AdTurnBean fields
 * and the fields declared here.
 */
public class AdBean extends AdTurnBean {
    /** 广告展示样式:1固定位;2弹窗广告;3浮层广告 */
    public static final int FIXED_POS = 1;
    public static final int POP_DIALOG = 2;
    public static final int FLOAT_DIALOG = 3;
    /** 广告展示规则:1正常展示；2频繁展示;3.首页显示 */
    public static final int RULE_NORMAL = 1;
    /**
     * Rule codes reuse 1 to 3, the same numbers as the display styles above, so read mDisplayRule
     * only against RULE_ constants.
     */
    public static final int RULE_FREQUENT = 2;
    public static final int RULE_FREQUENT_ALWAYS_SHOW = 3;
    /** 广告样式：1、2、3新样式，4、5资讯瀑布流样式 */
    public static final int AD_STYLE_ONE = 1;
    public static final int AD_STYLE_TWO = 2;
    public static final int AD_STYLE_THREE = 3;
    /**
     * Waterfall styles continue the ad style numbering at 4 and 5 instead of starting a separate
     * range.
     */
    public static final int AD_STYLE_WATERFALL_ONE = 4;
    public static final int AD_STYLE_WATERFALL_TWO = 5;

    /** 广告类型：1图片展示广告;2网页展示广告;3业务跳转型广告 */
    public static final int IMAGE_SHOW = 1;
    /**
     * Ad-type codes again reuse 1 to 3, and DOWNLOAD_REDIRECT and WEB_REDIRECT below take 2 and 1.
     * A bare 2 could therefore be POP_DIALOG, RULE_FREQUENT, AD_STYLE_TWO, WEB_SHOW or
     * DOWNLOAD_REDIRECT, depending on which field holds it.
     */
    public static final int WEB_SHOW = 2;
    public static final int BUSINESS_AD = 3;

    /** 直播跳转 101:直播 102:直播列表*/
    public static final int LIVE_REDIRECT = 101;
    public static final int LIVE_LIST_REDIRECT = 102;

    /** 文章跳转 */
    public static final int ARTICLE_TOPIC_REDIRECT = 201;
    public static final int ARTICLE_REDIRECT = 203;

    /** 下载 */
    public static final int DOWNLOAD_REDIRECT = 2;
    /** 网页跳转 */
    public static final int WEB_REDIRECT = 1;

    /**
     * The 2xx codes are declared out of order: 201 and 203 above, 204 and 202 here, 205 to 210
     * below, then 281 and 291 much later, so scan the whole class before picking a new value.
     */
    public static final int PIC_COLLECT_REDIRECT = 204;

    public static final int VEDIO_COLLECT_REDIRECT = 202;
    /** 视频 */
    public static final int VEDIO_REDIRECT = 205;

    /** 专题 */
    public static final int RICH_TOPIC_REDIRECT = 206;

    /** 资讯真车试驾 */
    public static final int NEWS_REAL_TEST_REDIRECT = 207;

    /** 资讯专栏 */
    public static final int NEWS_COLUMN_REDIRECT = 208;

    /** 资讯热评榜 */
    public static final int NEWS_HOT_COMMENT_RANK = 209;

    /** 资讯专题栏目  */
    public static final int NEWS_SUBJECT_COLUMN = 210;

    /** 转向话题 */
    public static final int TOPIC_REDIRECT = 301;
    /** 转向车聊 */
    public static final int CAR_FRIEND_CLUB_REDIRECT = 303;
    /** 转向专区 */
    public static final int PREFECTURE_REDIRECT = 302;
    /** 转向社区帖子 */
    public static final int POST_REDIRECT = 304;
    /** 转向车聊精华区 */
    public static final int ESSENCE_SORT_REDIRECT = 305;
    /** 转向车聊对应专区营销贴 */
    public static final int MARKETING_POST_REDIRECT = 306;

    /** 直接弹出窗口 */
    public static final int DIALOG_REDIRECT = 307;

    /** 车友品牌圈*/
    public static final int BRAND_CAR_FRIEND_REDIRECT = 308;

    /** 发帖 */
    public static final int SEND_POST = 309;

    /** 签到 */
    public static final int SIGN_IN = 310;

    /** 手机认证*/
    public static final int BAND_PHONE = 312;

    /** 车辆认证 */
    public static final int CAR_VERIFY = 311;

    /** 编辑富文本帖子*/
    public static final int EDIT_RICH_POST = 313;

    /** 新手问答*/
    public static final int FRESHER_QUES = 314;

    /** 话题直播*/
    public static final int THEME_LIVE = 315;

    /** 任务中心*/
    public static final int USER_TASK_CENTER = 316;

    /** 车友群详情*/
    public static final int CAR_FRIEND_GROUP_DETAIL = 317;

    /** 转向编辑帖子 带话题信息 */
    public static final int EDIT_RICH_POST_HAS_THEME_REDIRECT = 324;

    /** 转向编辑短视频 带话题信息 */
    public static final int EDIT_SHORT_VIDEO_HAS_THEME_REDIRECT = 325;

    /** 发布短视频 */
    public static final int POST_SHORT_VIDEO = 322;

    /** 编辑精华帖 */
    public static final int EDIT_RICH_ESSENCE_POST = 323;

    /** 社区主页 */
    public static final int COMMUNITY_TAB_MAIN = 381;

    /** 跳转资讯首页*/
    public static final int NEWS_TAB_MAIN = 281;

    /** 跳转资讯媒体号 */
    public static final int NEWS_MEDIA_REDIRECT = 291;

    /** 跳转车系详情 */
    public static final int CAR_SERIES_DETAIL_REDIRECT = 401;
    /**
     * Car codes run 401 to 411 here, and 412 to 421 plus 423 further down, out of numeric order;
     * no constant in this class takes 404 or 422.
     */
    public static final int CAR_MODEL_DETAIL_REDIRECT = 402;
    public static final int CAR_PRICE_QUES_REDIRECT = 403;
    public static final int CAR_PRICE_QUES_SERIES_REDIRECT = 405;
    public static final int CAR_SCORE_RANK_REDIRECT = 406;
    public static final int CAR_SCORE_REDIRECT = 407;
    public static final int CAR_SCORE_ADD_REDIRECT = 409;
    public static final int CAR_SCORE_DETAIL_REDIRECT = 410;
    public static final int CAR_FOR_SALE_INFO_REDIRECT = 411;
    public static final int CAR_DEALER_NEARBY_REDIRECT = 408;

    /** 跳转车系参数 */
    public static final int SERIES_PARAMS = 419;

    /** 车系图库 */
    public static final int SERIES_PIC_LIB = 418;

    /** 抽奖首页*/
    public static final int LOTTERY_HOME = 412;

    /** 车辆定位首页 */
    public static final int CAR_LOCATION_HOME = 413;

    /** 销量排行 */
    public static final int SALE_VOLUME_RANK = 414;

    /** 车价计算 */
    public static final int CAR_COMPUTE_MAC = 415;

    /** 车系对比入口 */
    public static final int CAR_SERIES_PK = 416;

    /** 条件选车入口 */
    public static final int COND_SEL_CAR = 417;

    /** 实景看车*/
    public static final int AR_3D = 420;
    /** 选择3D车型*/
    public static final int SELECT_3D_PAGE = 423;

    /** 添加顾问弹窗 */
    public static final int ADVISER_ADD_DIALOG = 421;

    /** 问答首页*/
    public static final int QA_HOME = 901;

    /** 问答详情*/
    public static final int QA_DETAIL = 902;

    /** 优先进回答详情,无再进问题详情 */
    public static final int QA_DETAIL_REDIRECT_ANSWER_DETAIL = 903;

    /** 发起提问*/
    public static final int QA_ADD_ASK_QUESTION = 904;

    /** 问答首页(悬赏)*/
    public static final int QA_HOME_HAVE_REWARD = 905;

    /** 活动直播列表*/
    public static final int EVENT_LIVE = 103;

    /** 车友广场*/
    public static final int USER_SQUARE = 113;

    /** 个人主页*/
    public static final int USER_DETAIL = 112;

    /** 达人详情*/
    public static final int EXPERT_DETAIL = 111;

    /**
     * A two-digit value, outside the three-digit redirect groups around it.
     */
    public static final int FEEDBACK_PROBLEM_TYPE = 10;

    /** 我的页*/
    public static final int ME_TAB_MAIN = 110;

    /** 热评达人*/
    public static final int HOT_COMMENT_EXPERT = 611;

    /** 跳转改装*/
    public static final int CAR_REFIT_REDIRECT = 601;

    /** 跳转新车*/
    public static final int NEW_CAR_SUM = 701;
    /** 跳转原创区*/
    public static final int ORIGINAL_ZONE = 702;
    /** 原创区详情*/
    public static final int ORIGINAL_ZONE_DETAIL = 704;
    /** 跳转评测榜*/
    public static final int REAL_TEST_RANK = 703;

    /** 跳转商城*/
    public static final int SHOP_REDIRECT = 501;

    /** 跳转商品详情*/
    public static final int GOODS_DETAIL_REDIRECT = 511;

    /** 跳转商品订单详情*/
    public static final int GOODS_ORDER_DETAIL_REDIRECT = 512;

    /** 跳转拼团*/
    public static final int GOODS_GROUP_REDIRECT = 513;

    /** 跳转特卖场*/
    public static final int GOODS_SPECIAL_REDIRECT = 520;

    /** 特卖商品配置*/
    public static final int SHOP_SPECIAL_CONFIG = 521;


    /** 跳转福利页*/
    public static final int WELFARE_TAB_MAIN = 1001;
    /** 跳转激活*/
    public static final int WELFARE_ACTIVATE_REDIRECT = 502;

    /** 跳转我的代金券*/
    public static final int COUPON_MINE_REDIERECT = 530;
    /** 跳转领券*/
    public static final int COUPON_PROMOTE_REDIERECT = 531;

    /** 对话框扫码加群 */
    public static final int DIALOG_JOIN_WX_GROUP = 802;

    /** 扫码加群 */
    public static final int JOIN_WX_GROUP = 803;

    /** 消息中心 */
    public static final int MSG_CENTER = 120;

    /** 系统消息 */
    public static final int MSG_SYSTEM = 121;

    /** 评论消息 */
    public static final int MSG_COMMENT = 122;

    /** 点赞消息 */
    public static final int MSG_FAVOR = 123;

    /** 新版签到 */
    public static final int SIGN_IN_NEW = 124;

    /** 推送设置 */
    public static final int MSG_PUSH_SETTING = 326;

    /**
     * Only 1 makes isAd() true; 0, which is also the default when the key is absent, and every
     * other value read as not an ad.
     */
    @SerializedName("is_ad")
    public int isAd; //是否为广告(1代表是，0代表不是)

    /**
     * Left at 0 when the JSON lacks "type", a value that matches none of IMAGE_SHOW, WEB_SHOW or
     * BUSINESS_AD.
     */
    @SerializedName("type")
    public int mType; //1：图片展示广告；2：网页展示广告；3：业务跳转型广告

    /**
     * Mapped from the JSON key "id". genAdBean in the superclass does not set it, so copies made
     * there keep 0.
     */
    @SerializedName("id")
    public int mAdId;

    /**
     * Count URLs arrive as plain strings and are not checked or parsed anywhere in this class.
     */
    @SerializedName("ad_count_url")
    public String mAdCountUrl;

    @SerializedName("display_url")
    public String mDisplayUrl;

    @SerializedName("sub_display_url")
    public String subDisplayUrl;

    @SerializedName("content")
    public String mContent;

    @SerializedName("sub_content")
    public String subContent;

    @SerializedName("location")
    public String mLocation;

    /**
     * Defaults to 0 when the key is missing, which matches none of FIXED_POS, POP_DIALOG or
     * FLOAT_DIALOG.
     */
    @SerializedName("display_style")
    public int mDisplayStyle; //1：固定位；2：弹窗广告；3：浮层广告

    /**
     * Same 0-when-missing default as mDisplayStyle; no RULE_ constant is 0.
     */
    @SerializedName("display_rule")
    public int mDisplayRule; //1:正常展示；2：频繁展示;3.首页显示

    @SerializedName("ad_click_count_url")
    public String mAdClickCountUrl;

    @SerializedName("page")
    public String mPage;

    @SerializedName("display_type")
    public int mDisplayType;

    /**
     * The three nested beans stay null when their keys are missing or hold JSON null, so check
     * them before dereferencing.
     */
    @SerializedName("liveShowInfo")
    public AdLiveShowInfoBean mLiveShowInfo;

    @SerializedName("articleInfo")
    public NewsBean mArticleInfo;

    @SerializedName("appInfo")
    public AdAppInfoBean mAppInfo;

    /**
     * Only 1 makes isGlobal() true; the 0 default and any other value give false.
     */
    @SerializedName("is_global")
    public int isGlobal;

    public String title;

    @SerializedName("from_time")
    public String fromTime;

    @SerializedName("to_time")
    public String toTime;

    /**
     * Instance fields, not static constants, so each bean carries its own copy.
     * getIsNeedStatistics falls back to NOT_STATISTICS, and isNeedStatistics() compares with
     * NEED_STATISTICS.
     */
    public final int NOT_STATISTICS = 0;
    public final int NEED_STATISTICS = 1;
    /**
     * Boxed so a missing key stays null instead of 0; getIsNeedStatistics turns that null into
     * NOT_STATISTICS on first read.
     */
    @SerializedName("is_need_statistics")
    public Integer isNeedStatistics;

    @SerializedName("wxad_click_url")
    public String wxadClickUrl;

    @SerializedName("is_fold")
    public int isFold;

    /**
     * Boxed, so absence is null; allowJoinExtWXGroup treats null like any value other than 1.
     */
    @SerializedName("extend_status")
    public Integer extendStatus;

    /**
     * Boxed and returned as is by getTrack, so callers get null when the key is missing and must
     * check before unboxing.
     */
    @SerializedName("track")
    public Integer track;

    @SerializedName("wxad_show_url")
    public String wxadShowUrl;

    /**
     * Unlike isAd, this flag has no boolean helper; getIsWxad returns the raw int.
     */
    @SerializedName("is_wxad")
    public int isWxad; //是否为微信广告(1代表是，0代表不是)

    @SerializedName("gid")
    public String gid;

    /**
     * Starts false; the no-arg constructor lets this initializer run.
     */
    public boolean showTreasure = false;

    /**
     * Both prices stay 0.0 when their keys are absent, so a 0.0 pair cannot be told apart from a
     * missing range.
     */
    @SerializedName("min_price")
    public double minPrice;

    @SerializedName("max_price")
    public double maxPrice;

    public long postcount;
    /**
     * 车系id:车型id (多对，用英文逗号隔开）
     */
    @SerializedName("section_targets")
    public String sectionTargets;
    /**
     * sortNum comes from JSON "sort_num", while sequence below has no annotation and is read from
     * a "sequence" key if one is present.
     */
    @SerializedName("sort_num")
    public int sortNum;

    public int sequence;

    /**
     * The empty no-arg constructor is used by AdTurnBean.genAdBean and by Gson when it creates a
     * bean. Because it exists, field initializers such as showTreasure = false run on every new
     * AdBean.
     */
    public AdBean() {
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setAdCountUrl(String mAdCountUrl) {
        this.mAdCountUrl = mAdCountUrl;
    }

    public void setDisplayUrl(String mDisplayUrl) {
        this.mDisplayUrl = mDisplayUrl;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public void setDisplayStyle(int mDisplayStyle) {
        this.mDisplayStyle = mDisplayStyle;
    }

    public void setDisplayRule(int mDisplayRule) {
        this.mDisplayRule = mDisplayRule;
    }

    public void setAdClickCountUrl(String mAdClickCountUrl) {
        this.mAdClickCountUrl = mAdClickCountUrl;
    }

    public void setPage(String mPage) {
        this.mPage = mPage;
    }

    public void setDisplayType(int mDisplayType) {
        this.mDisplayType = mDisplayType;
    }

    public void setLiveShowInfo(AdLiveShowInfoBean mLiveShowInfo) {
        this.mLiveShowInfo = mLiveShowInfo;
    }

    public void setArticleInfo(NewsBean mArticleInfo) {
        this.mArticleInfo = mArticleInfo;
    }

    public void setAppInfo(AdAppInfoBean mAppInfo) {
        this.mAppInfo = mAppInfo;
    }

    public void setIsGlobal(int isGlobal) {
        this.isGlobal = isGlobal;
    }

    public void setIsNeedStatistics(Integer isNeedStatistics) {
        this.isNeedStatistics = isNeedStatistics;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return mType;
    }

    public int getIsAd() {
        return isAd;
    }

    public String getAdCountUrl() {
        return mAdCountUrl;
    }

    public String getDisplayUrl() {
        return mDisplayUrl;
    }

    public String getContent() {
        // Stores "" into mContent on the first null read, so after one call the field itself is
        // non-null until setContent(null) is called again.
        if (mContent == null) {
            mContent = "";
        }
        return mContent;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getDisplayStyle() {
        return mDisplayStyle;
    }

    public int getDisplayRule() {
        return mDisplayRule;
    }

    public String getAdClickCountUrl() {
        return mAdClickCountUrl;
    }

    public String getPage() {
        return mPage;
    }

    public int getDisplayType() {
        return mDisplayType;
    }

    public AdLiveShowInfoBean getLiveShowInfo() {
        return mLiveShowInfo;
    }

    public NewsBean getArticleInfo() {
        return mArticleInfo;
    }

    public AdAppInfoBean getAppInfo() {
        return mAppInfo;
    }

    public int getIsGlobal() {
        return isGlobal;
    }

    public Integer getIsNeedStatistics() {
        // Writes NOT_STATISTICS (0) into the field when it is null. A bean parsed without
        // is_need_statistics therefore returns 0 here, and isNeedStatistics() gives false.
        if (isNeedStatistics == null) {
            isNeedStatistics = NOT_STATISTICS;
        }
        return isNeedStatistics;
    }

    /**
     * Compares through getIsFold, so only isFold == 1 is true; the 0 default and values such as 2
     * give false.
     */
    public boolean isFold() {
        return getIsFold() == 1;
    }

    /**
     * Reads through getIsAd, so only isAd == 1 returns true.
     */
    public boolean isAd() {
        return getIsAd() == 1;
    }

    public boolean isNeedStatistics() {
        // The unboxing in this comparison cannot hit null, because getIsNeedStatistics has already
        // replaced null with 0. A value of 1 gives true; 0 or 2 give false.
        return getIsNeedStatistics() == NEED_STATISTICS;
    }

    public boolean isGlobal() {
        return getIsGlobal() == 1;
    }


    public int getAdId() {
        return mAdId;
    }

    public void setAdId(int id) {
        this.mAdId = id;
    }

    public String getTitle() {
        return title;
    }

    public int getIsFold() {
        return isFold;
    }

    public void setIsFold(int isFold) {
        this.isFold = isFold;
    }

    public Integer getExtendStatus() {
        return extendStatus;
    }

    public void setExtendStatus(Integer extendStatus) {
        this.extendStatus = extendStatus;
    }

    public boolean allowJoinExtWXGroup() {
        // The null check comes first so intValue() is never called on null. Null, 0 or 2 all give
        // false; only 1 gives true.
        return extendStatus != null && extendStatus.intValue() == 1;
    }

    public Integer getTrack() {
        return track;
    }

    public void setTrack(Integer track) {
        this.track = track;
    }

    public String getWxadClickUrl() {
        return wxadClickUrl;
    }

    public void setWxadClickUrl(String wxadClickUrl) {
        this.wxadClickUrl = wxadClickUrl;
    }

    public int getIsWxad() {
        return isWxad;
    }

    public void setIsWxad(int isWxad) {
        this.isWxad = isWxad;
    }

    public long getPostcount() {
        return postcount;
    }

    public void setPostcount(long postcount) {
        this.postcount = postcount;
    }

    public String getWxadShowUrl() {
        return wxadShowUrl;
    }

    public void setWxadShowUrl(String wxadShowUrl) {
        this.wxadShowUrl = wxadShowUrl;
    }

    public boolean isShowTreasure() {
        return showTreasure;
    }

    public void setShowTreasure(boolean showTreasure) {
        this.showTreasure = showTreasure;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getSubDisplayUrl() {
        return subDisplayUrl;
    }

    public void setSubDisplayUrl(String subDisplayUrl) {
        this.subDisplayUrl = subDisplayUrl;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public String getSectionTargets() {
        // Returns "" for null without storing it, unlike getContent, so the field stays null after
        // the call.
        return sectionTargets == null ? "" : sectionTargets;
    }

    public void setSectionTargets(String sectionTargets) {
        this.sectionTargets = sectionTargets;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
