/*
 * Holds one feed item as Gson maps it from JSON, with int code tables for item kind, layout, sort
 * order and comment mode. Fields marked @SerializedName take the named key; unmarked public fields
 * take their own field name as the key under Gson defaults. Most methods are plain getters and
 * setters. A few derive a boolean by comparing a stored int flag with 1, and a few return "" in
 * place of a null string. Two getters read a list element with a range check. parseCommentBattles
 * copies the first two entries of commentBattles into mRedPkBean and mBluePkBean, so getRedPkBean
 * and getBluePkBean return null until it or the matching setter has run.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostFollowListBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder with public fields and public accessors, so callers can change the same
 * values either way; list getters hand back the stored list itself, and callers that change it
 * change the item.
 */
public class NewsBean {

    /**
     * Codes for content kind. TYPE_CRAWL has the value 1, the same as TYPE_ARTICLE below, so a
     * switch over a single field can list only one of these names as a case label.
     */
    public static final int TYPE_CRAWL = 1; // 1 爬取
    public static final int TYPE_ORIGINAL = 2; // 自有型 原创
    public static final int TYPE_NEWS_COLLECT = 4; // 4 自定义型之图文集合
    public static final int TYPE_NEWS_VIDEO = 5; // 5 自定义型之视频
    public static final int TYPE_NEWS_VIDEO_COLLECT = 6; // 6 自定义型之视频集合
    public static final int TYPE_COLUMN = 10; // 10 代表专栏
    public static final int TYPE_RICH_TOPIC = 8; // 8 代表富文本
    public static final int TYPE_REAL_TEST = 9; // 9 代表实测
    /**
     * Negative, so it cannot match any of the positive kind codes above; it has the same value as
     * LAYOUT_TAG_TITLE, which belongs to a different code table.
     */
    public static final int TYPE_NEWS_AD = -1; // 代表广告 为客户端自定义的独立类型
    public static final int TYPE_HOT_COMMENT_RANK = 11; // 代表热评排行榜

    /**
     * Same value 2 as TYPE_ORIGINAL, so comparing a field with either name gives the same result.
     */
    public static final int TYPE_PIC_COLLECT = 2; // 2 退化为兼容类型之图文集合

    /**
     * Same value 1 as TYPE_CRAWL.
     */
    public static final int TYPE_ARTICLE =1; //1 图文

    public static final int TYPE_SUBJECT_COLUMN = 12; // 12 代表号内的话题栏目

    /**
     * Sort codes; commentSort starts at 4, which is SORT_HOT.
     */
    public static final int SORT_TIME = 2;//时间排序
    public static final int SORT_HOT = 4;//热度优先
    /**
     * Layout codes that pick how a row is drawn, matched against layoutType. The two negative
     * values cannot match any of the positive layout codes; the positive ones are not consecutive.
     */
    public static final int LAYOUT_TAG_TITLE = -1; //车系或者车型的tag
    public static final int LAYOUT_REFRESH = -2; //刷新时替换的index
    public static final int LAYOUT_PIC_TEXT = 1; //图文
    public static final int LAYOUT_THREE_PICS = 4; //3张图
    public static final int LAYOUT_BIG_PIC = 6; //1张大图
    public static final int LAYOUT_PICS_SCROLL = 7; //左右滚动的图集
    public static final int LAYOUT_VIDEO = 8; //视频
    public static final int LAYOUT_VIDEO_COLLECT = 9;//视频集合
    public static final int LAYOUT_SPECIFIC_TOPIC = 10; //专题
    public static final int LAYOUT_RICH_TOPIC = 11; // 富文本
    public static final int LAYOUT_POST = 12; // 分享型
    public static final int LAYOUT_CAR_SCORE = 13; // 评分卡片
    public static final int LAYOUT_ARTICLE_COLUMN = 14; // 普通图文栏目列表
    public static final int LAYOUT_MEDIA_COLUMN = 15; // 自媒体栏目列表
    public static final int LAYOUT_POST_WITH_COMMENT = 16; // 帖子加热评型
    public static final int LAYOUT_HOT_COMMENT_RANK = 17; // 汽友说

    /**
     * Two origin codes placed among the layout codes; APP_OBRONO has the same value as
     * LAYOUT_PIC_TEXT, so the two tables can only be told apart by the field they are compared
     * with.
     */
    public static final int APP_OBRONO = 1; // 自有
    public static final int APP_MCN = 2; //2 自媒体
    /**
     * The layout code table continues here with 18 to 21, then 24 to 27.
     */
    public static final int LAYOUT_EDITOR_COLUMN = 18; // 编辑栏目
    public static final int LAYOUT_TOPIC_COLUMN = 19; // 话题栏目
    public static final int LAYOUT_POST_SELECTED_TITLE = 20; // 分享型-精选栏
    public static final int LAYOUT_CAR_SCORE_SELECTED_TITLE = 21; // 汽评型-精选栏
    public static final int LAYOUT_SERIES_COLUMN = 24;  // 车系销售
    public static final int LAYOUT_SERIES_ASK_PRICE_COLUMN = 25; // 车系询价
    public static final int LAYOUT_CAR_SERIES_DETAIL_COLUMN = 26; // 车系详情
    public static final int LAYOUT_CAR_SERIES_PARAMS_COLUMN = 27; // 车系参配表

    /**
     * Three comment mode codes, 1 to 3, of the same int type as commentSwitch.
     */
    public static final int COMMENT_OPEN = 1;  //开放评论
    public static final int COMMENT_CHECK = 2;  //审核评论
    public static final int COMMENT_CLOSE = 3;  //关闭评论

    @SerializedName("uid")
    public String uid;
    /**
     * Primitive long, so an item whose JSON has no id key reads as 0.
     */
    @SerializedName("id")
    public long id;
    @SerializedName("title")
    public String title;
    /**
     * No annotation, so Gson reads the JSON key "content"; the same holds for cover and
     * createtime.
     */
    public String content;
    public String cover;
    @SerializedName("image")
    public String image;
    public String createtime;
    @SerializedName("timeGap")
    public long timeGap;

    @SerializedName("gid")
    public String gid;
    @SerializedName("comments_count")
    public int commentsCount; //评论条数
    @SerializedName("favorite_count")
    public int favoriteCount;//收藏人数
    /**
     * Kept as an int flag; isFavorite() treats only 1 as true, so 0, the default for a missing
     * key, and any other number read as false.
     */
    @SerializedName("is_favorite")
    public int isFavorite;    // 是否被我收藏
    /**
     * Separate key and field from isFavorite; isCollect() also treats only 1 as true.
     */
    @SerializedName("is_collect")
    public int isCollect;    //collect 是否被我收藏
    @SerializedName("brief")
    public String brief;//简介
    /**
     * Unannotated, so it maps the key "images", apart from image_list, recommend_images,
     * image_gif_list and flow_image_list, which each fill their own field.
     */
    public List<Images> images;
    @SerializedName("source_code")
    public String sourceCode;//收藏文章识别码
    @SerializedName("share_image")
    public String shareImage;//分享拼接图片地址
    @SerializedName("image_list")
    public List<Images> imageList;
    @SerializedName("article_images")
    public List<String> articleImages;

    @SerializedName("car_series_id")
    public int carSeriesId;

    @SerializedName("car_series")
    public CarSeriesSearchDetailBean carSeries;

    /**
     * The keys "score_" and "_score" are two separate values that fill score and _score; a key
     * present in JSON never fills the other field.
     */
    @SerializedName("score_")
    public String score;

    @SerializedName("_score")
    public String _score;

    @SerializedName("display_type")
    public int displayType;

    @SerializedName("editor_front_icon")
    public String editorFrontIcon;

    @SerializedName("user_account")
    public UserAccBean userAccount; //用户账号

    @SerializedName("comment_switch")
    public int commentSwitch;

    @SerializedName("best_comment")
    public NewsCommentBean bestComment;

    @SerializedName("app_type")
    public int appType;

    @SerializedName("type")
    public int type;//内容的来源

    @SerializedName("article_type")
    public int articleType;//内容的类型

    @SerializedName("article_source_tx")
    public String articleSourceTx;//文章来源

    /**
     * Elements are NewsBean again, so Gson parses each nested item with this same mapping,
     * including the defaults for commentSort and tags.
     */
    @SerializedName("video_collect_list")
    public List<NewsBean> videoCollectList;//视频合辑的集合

    @SerializedName("article_section_list")
    public List<NewsPicCollectBean> articleSectionList;//小标题 + 图片列表, 图文型

    @SerializedName("test_drive_list")
    public List<RealTestBean> testDriveList;//实测

    @SerializedName("article_item_list")
    public List<NewsColumnBean> articleItemList;//专栏型文章容器

    @SerializedName("rank_comment_list")
    public List<NewsHotCommentBean> rankCommentList;//卡片型

    @SerializedName("article_collect_detail")
    public NewsTopicDetailBean articleCollectDetail;//文章所属主题

    @SerializedName("article_rank_comment_list")
    public List<NewsHotCommentRankBean> articleRankCommentList;//卡片型 富文本

    @SerializedName("media_info")
    public MediaInfoBean mediaInfo; // 自媒体信息, 自媒体

    @SerializedName("recommend_images")
    public List<Images> recommendImages; // 专栏型文章 图片, 自媒体

    @SerializedName("icon_tag_url")
    public String iconTagUrl; // icon tag url, 自媒体

    @SerializedName("wx_category_id")
    public int wxCategoryId; // 一级列表id, 自媒体

    @SerializedName("wx_category_name")
    public String wxCategoryName; // 一级列表名字, 自媒体

    @SerializedName("posts")
    public List<TopicColumnItemBean> posts; // 话题相关

    @SerializedName("ref_post")
    public PostBean refPost; // 分享型 车系型 关联的帖子

    @SerializedName("request_id")
    public String requestId;
    /**
     * Boxed, so a missing key leaves null rather than 0, and unboxing it directly would throw.
     */
    @SerializedName("e_verify_status")
    public Integer eVerifyStatus;
    /**
     * isHotTag looks for the element 1 in this list.
     */
    @SerializedName("icon_tag_list")
    public List<Integer> iconTagList; // 图标tag列表, 1->热点

    /**
     * Nested NewsBean items, parsed with the same mapping as the outer item.
     */
    @SerializedName("ext_news_list")
    public List<NewsBean> extNewsList; // 相关好文热文列表, 图文型

    @SerializedName("background_color")
    public String backgroundColor;

    @SerializedName("ext_car_series_list")
    public List<NewsRefCarSeriesBean> extCarSeriesList;

    @SerializedName("ref_resolution_list")
    public List<VideoResolutionBean> refResolutionList;

    /**
     * 1 means true for hasRefCommentBattle(); any other value means false.
     */
    @SerializedName("has_ref_comment_battle")
    public int hasRefCommentBattle;

    @SerializedName("comment_battle_id")
    public int commentBattleId;

    @SerializedName("comment_battle_title")
    public String commentBattleTitle;

    /**
     * Raw battle list; parseCommentBattles reads at most its first two entries into mRedPkBean and
     * mBluePkBean.
     */
    @SerializedName("comment_battles")
    public List<NewsPkBean> commentBattles;

    /**
     * Starts at 4 (SORT_HOT). Gson builds items through the no-arg constructor, so an item whose
     * JSON has no comment_sort keeps 4.
     */
    @SerializedName("comment_sort")
    public int commentSort = 4;

    @SerializedName("crawl_source")
    public String crawlSource;

    @SerializedName("crawl_original_url")
    public String crawlOriginalUrl;

    @SerializedName("crawl_platform")
    public String crawlPlatform;

    @SerializedName("ref_post_theme")
    public NewsRefTopicBean refPostTheme;

    @SerializedName("has_ref_post_theme")
    public int hasRefPostTheme;

    @SerializedName("ref_car_model")
    public NewsRefCarModel refCarModel;

    @SerializedName("redirect_h5_url")
    public String redirectH5Url;

    @SerializedName("redirect_target")
    public String redirectTarget;

    /**
     * isStatusUnshelve() tests for -3; no other status value is checked in this class.
     */
    @SerializedName("status")
    public int status; //status, -3未上架

    @SerializedName("ref_car_score")
    public CarModelScoreBean refCarScore;

    /**
     * hasLivePostVideo() treats only 1 as true.
     */
    @SerializedName("has_live_post_video")
    public int hasLivePostVideo;

    @SerializedName("live_post_video_image")
    public String livePostVideoImage;

    @SerializedName("live_post_video_url")
    public String livePostVideoUrl;

    @SerializedName("live_post_video_duration")
    public String livePostVideoDuration;

    /**
     * Boxed so that "no value" stays null; getUnpackFollowStatus turns it into a primitive through
     * ValueUnpackUtil.unpack.
     */
    @SerializedName("follow_status")
    public Integer followStatus;

    @SerializedName("post_follows")
    public List<PostFollowListBean> postFollows;

    /**
     * Elements are typed Object, so Gson fills them with its generic JSON structures (maps, lists,
     * strings, doubles), and a reader has to convert each element itself.
     */
    @SerializedName("material_text_car_info_list")
    public List<Object> materialTextCarInfoList; // 通用卡片内容数据集合，车系配置表等使用

    @SerializedName("extend_status")
    public int extendStatus; // 通用扩展字段

    @SerializedName("image_gif_list")
    public List<Images> imageGifList; // 通用扩展字段 gif

    @SerializedName("flow_image_list")
    public List<Images> flowImageList; // 通用扩展字段 信息流广告需要的广告图,与标题和描述共同使用

    @SerializedName("video_url")
    public String videoUrl; //video_url, 视频url

    @SerializedName("video_time")
    public long videoTime; //video_time, 视频长度

    @SerializedName("video_size")
    public long videoSize; //video_size, 视频size

    @SerializedName("read_count_front")
    public int readCountFront;

    /**
     * Starts as an empty ArrayList, so getTags is not null for an item whose JSON omits "tags" or
     * for an item built with either constructor; setTags can still store null.
     */
    @SerializedName("tags")
    public List<NewsTagBean> tags = new ArrayList<>();

    @SerializedName("card_box_list")
    public List<RichTopicStyleBean> cardBoxList;

    /**
     * Unannotated and boxed; it stays null until setSearchResultType runs or JSON carries a key of
     * the same name.
     */
    public Integer searchResultType;

    /**
     * Compares the raw flag with 1, so the JSON value 2 also reads as false.
     */
    public boolean hasLivePostVideo() {
        return getHasLivePostVideo() == 1;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public int getCommentSwitch() {
        return commentSwitch;
    }

    public void setCommentSwitch(int commentSwitch) {
        this.commentSwitch = commentSwitch;
    }

    public NewsCommentBean getBestComment() {
        return bestComment;
    }

    public void setBestComment(NewsCommentBean bestComment) {
        this.bestComment = bestComment;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Replaces a null title with "" inside the field itself, so after the first call the bean no
     * longer holds null; getBrief and getArticleSourceTx return "" without storing it.
     */
    public String getTitle() {
        if (title == null) {
            this.title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    /**
     * Derived from the int flag: isFavorite 1 gives true, 0 gives false.
     */
    public boolean isFavorite() {
        return getIsFavorite() == 1;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public boolean isCollect() {
        return getIsCollect() == 1;
    }

    public int getIsCollect() {
        return isCollect;
    }

    /**
     * Stores the raw int; isCollect() reads it as true only when it is 1.
     */
    public void setIsCollect(int isCollected) {
        this.isCollect = isCollected;
    }

    /**
     * Returns "" for a null brief but leaves the field null.
     */
    public String getBrief() {
        return brief == null ? "" : brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public List<Images> getImages() {
        return images;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public List<Images> getImageList() {
        return imageList;
    }

    public void setImageList(List<Images> collectIcons) {
        this.imageList = collectIcons;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String coverIcon) {
        this.image = coverIcon;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public CarSeriesSearchDetailBean getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(CarSeriesSearchDetailBean carSeries) {
        this.carSeries = carSeries;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Reads the "_score" key; getScore reads "score_".
     */
    public String get_score() {
        return _score;
    }

    public void set_score(String _score) {
        this._score = _score;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public String getEditorFrontIcon() {
        return editorFrontIcon;
    }

    public void setEditorFrontIcon(String editorFrontIcon) {
        this.editorFrontIcon = editorFrontIcon;
    }

    public UserAccBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccBean userAccount) {
        this.userAccount = userAccount;
    }
    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    /**
     * Returns "" for a null source text without changing the field.
     */
    public String getArticleSourceTx() {
        return articleSourceTx == null ? "" : articleSourceTx;
    }

    public void setArticleSourceTx(String articleSourceTx) {
        this.articleSourceTx = articleSourceTx;
    }

    public List<NewsBean> getVideoCollectList() {
        return videoCollectList;
    }

    public void setVideoCollectList(List<NewsBean> videoCollectList) {
        this.videoCollectList = videoCollectList;
    }

    public List<NewsPicCollectBean> getArticleSectionList() {
        return articleSectionList;
    }

    public void setArticleSectionList(List<NewsPicCollectBean> sectionList) {
        this.articleSectionList = sectionList;
    }

    public List<RealTestBean> getTestDriveList() {
        return testDriveList;
    }

    public void setTestDriveList(List<RealTestBean> testDriveList) {
        this.testDriveList = testDriveList;
    }

    public List<NewsColumnBean> getArticleItemList() {
        return articleItemList;
    }

    public void setArticleItemList(List<NewsColumnBean> articleItemList) {
        this.articleItemList = articleItemList;
    }

    public List<NewsHotCommentBean> getRankCommentList() {
        return rankCommentList;
    }

    public void setRankCommentList(List<NewsHotCommentBean> rankCommentList) {
        this.rankCommentList = rankCommentList;
    }


    public NewsTopicDetailBean getArticleCollectDetail() {
        return articleCollectDetail;
    }

    public void setArticleCollectDetail(NewsTopicDetailBean articleCollectDetail) {
        this.articleCollectDetail = articleCollectDetail;
    }

    public List<NewsHotCommentRankBean> getArticleRankCommentList() {
        return articleRankCommentList;
    }

    public void setArticleRankCommentList(List<NewsHotCommentRankBean> articleRankCommentList) {
        this.articleRankCommentList = articleRankCommentList;
    }

    public MediaInfoBean getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfoBean mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public List<Images> getRecommendImages() {
        return recommendImages;
    }

    public void setRecommendImages(List<Images> recommendImages) {
        this.recommendImages = recommendImages;
    }

    public String getIconTagUrl() {
        return iconTagUrl;
    }

    public void setIconTagUrl(String iconTagUrl) {
        this.iconTagUrl = iconTagUrl;
    }

    public int getWxCategoryId() {
        return wxCategoryId;
    }

    public void setWxCategoryId(int wxCategoryId) {
        this.wxCategoryId = wxCategoryId;
    }

    public String getWxCategoryName() {
        return wxCategoryName;
    }

    public void setWxCategoryName(String wxCategoryName) {
        this.wxCategoryName = wxCategoryName;
    }

    public List<TopicColumnItemBean> getPosts() {
        return posts;
    }

    public void setPosts(List<TopicColumnItemBean> posts) {
        this.posts = posts;
    }

    public PostBean getRefPost() {
        return refPost;
    }

    public void setRefPost(PostBean refPost) {
        this.refPost = refPost;
    }

    public Integer geteVerifyStatus() {
        return eVerifyStatus;
    }

    public void seteVerifyStatus(Integer eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }

    public List<Integer> getIconTagList() {
        return iconTagList;
    }

    public void setIconTagList(List<Integer> iconTagList) {
        this.iconTagList = iconTagList;
    }

    /**
     * contains(1) boxes 1 to an Integer and matches by equals; a null list returns false before
     * contains is called.
     */
    public boolean isHotTag() {
        return getIconTagList() != null && getIconTagList().contains(1);
    }

    public List<NewsBean> getExtNewsList() {
        return extNewsList;
    }

    public void setExtNewsList(List<NewsBean> extNewsList) {
        this.extNewsList = extNewsList;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public List<NewsRefCarSeriesBean> getExtCarSeriesList() {
        return extCarSeriesList;
    }

    /**
     * Returns null when IYourSuvUtil.isListEmpty reports the list empty or when position falls
     * outside 0 to size-1. Example: a list of 2 gives entry 1 for position 1 and null for position
     * 2 or -1.
     */
    public NewsRefCarSeriesBean getExtCarSeries(int position) {
        if (IYourSuvUtil.isListEmpty(extCarSeriesList)) {
            return null;
        } else if (position >= 0 && position < extCarSeriesList.size()) {
            return extCarSeriesList.get(position);
        } else {
            return null;
        }
    }
    public void setExtCarSeriesList(List<NewsRefCarSeriesBean> extCarSeriesList) {
        this.extCarSeriesList = extCarSeriesList;
    }

    public List<String> getArticleImages() {
        return articleImages;
    }

    /**
     * A null list gives null, and a position equal to or past the size gives null. Example: with 3
     * images, position 2 returns the third URL and position 3 returns null.
     */
    public String getArticleImgAtPosition(int position) {
        if (articleImages == null) {
            return null;
        } else if (position < articleImages.size()) {
            return articleImages.get(position);
        } else {
            return null;
        }
    }

    public void setArticleImages(List<String> articleImages) {
        this.articleImages = articleImages;
    }

    public List<VideoResolutionBean> getRefResolutionList() {
        return refResolutionList;
    }

    public void setRefResolutionList(List<VideoResolutionBean> refResolutionList) {
        this.refResolutionList = refResolutionList;
    }

    public int getHasRefCommentBattle() {
        return hasRefCommentBattle;
    }

    /**
     * Compares with 1, so values other than 1 mean false.
     */
    public boolean hasRefCommentBattle() {
        return hasRefCommentBattle == 1;
    }

    public void setHasRefCommentBattle(int hasRefCommentBattle_) {
        this.hasRefCommentBattle = hasRefCommentBattle_;
    }

    public int getCommentBattleId() {
        return commentBattleId;
    }

    public void setCommentBattleId(int commentBattleId_) {
        this.commentBattleId = commentBattleId_;
    }

    /**
     * Returns "" for a null title without changing the field.
     */
    public String getCommentBattleTitle() {
        return commentBattleTitle == null ? "" : commentBattleTitle;
    }

    public void setCommentBattleTitle(String commentBattleTitle_) {
        this.commentBattleTitle = commentBattleTitle_;
    }

    public List<NewsPkBean> getCommentBattles() {
        return commentBattles;
    }

    public void setCommentBattles(List<NewsPkBean> commentBattles_) {
        this.commentBattles = commentBattles_;
    }

    public int getCommentSort() {
        return commentSort;
    }

    public void setCommentSort(int commentSort) {
        this.commentSort = commentSort;
    }

    public String getCrawlSource() {
        return crawlSource;
    }

    public void setCrawlSource(String crawlSource) {
        this.crawlSource = crawlSource;
    }

    public String getCrawlOriginalUrl() {
        return crawlOriginalUrl;
    }

    public void setCrawlOriginalUrl(String crawlOriginalUrl_) {
        this.crawlOriginalUrl = crawlOriginalUrl_;
    }

    public String getCrawlPlatform() {
        return crawlPlatform;
    }

    public void setCrawlPlatform(String crawlPlatform) {
        this.crawlPlatform = crawlPlatform;
    }

    public NewsRefTopicBean getRefPostTheme() {
        return refPostTheme;
    }

    public void setRefPostTheme(NewsRefTopicBean refPostTheme_) {
        this.refPostTheme = refPostTheme_;
    }

    public int getHasRefPostTheme() {
        return hasRefPostTheme;
    }

    public void setHasRefPostTheme(int hasRefPostTheme) {
        this.hasRefPostTheme = hasRefPostTheme;
    }

    public NewsRefCarModel getRefCarModel() {
        return refCarModel;
    }

    public void setRefCarModel(NewsRefCarModel refCarModel) {
        this.refCarModel = refCarModel;
    }

    /**
     * Only 1 reads as true.
     */
    public boolean hasRefPostTheme() {
        return hasRefPostTheme == 1;
    }

    /**
     * Holds whatever parseCommentBattles or setRedPkBean last stored; it stays null until one of
     * them runs.
     */
    public NewsPkBean getRedPkBean() {
        return mRedPkBean;
    }

    public void setRedPkBean(NewsPkBean redPkBean) {
        this.mRedPkBean = redPkBean;
    }

    public NewsPkBean getBluePkBean() {
        return mBluePkBean;
    }

    public void setBluePkBean(NewsPkBean bluePkBean) {
        this.mBluePkBean = bluePkBean;
    }

    /**
     * Must be called after commentBattles is filled, since nothing else copies battles into the
     * two fields. Entry 0 goes to red and entry 1 to blue; entries after the second are ignored.
     * With a one-entry list only red is set and blue keeps its earlier value; a null or empty list
     * changes neither field.
     */
    public void parseCommentBattles() {
        if (commentBattles != null) {
            if (commentBattles.size() > 0) {
                mRedPkBean = commentBattles.get(0);
            }
            if (commentBattles.size() > 1) {
                mBluePkBean = commentBattles.get(1);
            }
        }
    }

    public String getRedirectH5Url() {
        return redirectH5Url;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public void setRedirectH5Url(String redirectH5Url) {
        this.redirectH5Url = redirectH5Url;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 是否是未上架
     */
    public boolean isStatusUnshelve() {
        // -3 is the only status this check accepts.
        return status == -3;
    }

    public CarModelScoreBean getRefCarScore() {
        return refCarScore;
    }

    public void setRefCarScore(CarModelScoreBean refCarScore) {
        this.refCarScore = refCarScore;
    }

    public int getHasLivePostVideo() {
        return hasLivePostVideo;
    }

    public void setHasLivePostVideo(int hasLivePostVideo_) {
        this.hasLivePostVideo = hasLivePostVideo_;
    }

    public String getLivePostVideoImage() {
        return livePostVideoImage;
    }

    public void setLivePostVideoImage(String livePostVideoImage_) {
        this.livePostVideoImage = livePostVideoImage_;
    }

    public String getLivePostVideoUrl() {
        return livePostVideoUrl;
    }

    public void setLivePostVideoUrl(String livePostVideoUrl_) {
        this.livePostVideoUrl = livePostVideoUrl_;
    }

    public Integer getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(Integer followStatus) {
        this.followStatus = followStatus;
    }

    /**
     * Hands the boxed followStatus to ValueUnpackUtil.unpack, which yields the primitive int
     * callers compare.
     */
    public int getUnpackFollowStatus() {
        return ValueUnpackUtil.unpack(getFollowStatus());
    }

    public List<PostFollowListBean> getPostFollows() {
        return postFollows;
    }

    public void setPostFollows(List<PostFollowListBean> postFollows) {
        this.postFollows = postFollows;
    }

    /**
     * mPosition is not set by any method here other than setPosition and starts at 0.
     */
    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public List<Object> getMaterialTextCarInfoList() {
        return materialTextCarInfoList;
    }

    public void setMaterialTextCarInfoList(List<Object> materialTextCarInfoList) {
        this.materialTextCarInfoList = materialTextCarInfoList;
    }

    public String getLivePostVideoDuration() {
        return livePostVideoDuration;
    }

    public void setLivePostVideoDuration(String livePostVideoDuration) {
        this.livePostVideoDuration = livePostVideoDuration;
    }

    public int getExtendStatus() {
        return extendStatus;
    }

    public void setExtendStatus(int extendStatus) {
        this.extendStatus = extendStatus;
    }

    public List<Images> getImageGifList() {
        return imageGifList;
    }

    public void setImageGifList(List<Images> imageGifList) {
        this.imageGifList = imageGifList;
    }

    public List<Images> getFlowImageList() {
        return flowImageList;
    }

    public void setFlowImageList(List<Images> flowImageList) {
        this.flowImageList = flowImageList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public long getVideoSize() {
        return videoSize;

    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public Integer getSearchResultType() {
        return searchResultType;
    }

    public void setSearchResultType(Integer searchResultType) {
        this.searchResultType = searchResultType;
    }

    public long getTimeGap() {
        return timeGap;
    }

    public void setTimeGap(long timeGap) {
        this.timeGap = timeGap;
    }

    /**
     * Needed because the int constructor below removes Java's implicit default constructor. Gson
     * calls this constructor, so field initializers such as commentSort = 4 and the empty tags
     * list apply to parsed items.
     */
    public NewsBean() {
    }

    public void setReadCountFront(int readCountFront) {
        this.readCountFront = readCountFront;
    }

    public int getReadCountFront() {
        return readCountFront;
    }

    /**
     * Takes one of the LAYOUT_ codes; it is filled from the key "layout_type" or by the int
     * constructor.
     */
    @SerializedName("layout_type")
    public int layoutType;

    /**
     * Builds a row with only its layout set; every other field keeps its initial value, e.g.
     * commentSort 4 and an empty tags list.
     */
    public NewsBean(int layoutType_) {
        this.layoutType = layoutType_;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public AdBean getAdBean() {
        return adBean;
    }

    public void setAdBean(AdBean adBean) {
        this.adBean = adBean;
    }

    /**
     * No annotation; it is filled by setAdBean or by a JSON key of the same name.
     */
    public AdBean adBean;

    public int mPosition;

    /**
     * Both filled from commentBattles by parseCommentBattles, red from entry 0 and blue from entry
     * 1.
     */
    public NewsPkBean mRedPkBean;
    public NewsPkBean mBluePkBean;

    /**
     * Nested item implementing Serializable, unlike NewsBean itself. Java serialization of an
     * instance also writes carSeriesTagList, so its list and BaseTagBean elements must be
     * serializable as well.
     */
    public static class NewsRefCarModel implements Serializable {

        @SerializedName("car_model_id")
        public int carModelId;
        @SerializedName("car_model_name")
        public String carModelName;
        @SerializedName("car_series_id")
        public int carSeriesId;
        @SerializedName("car_series_name")
        public String carSeriesName;
        @SerializedName("car_series_tag_list")
        public List<BaseTagBean> carSeriesTagList;
        @SerializedName("comprehensive_price")
        public String comprehensivePrice;
        /**
         * Filled from the key "car_series_image" under this field name, which getCarSseriesImage
         * and setCarSseriesImage also use.
         */
        @SerializedName("car_series_image")
        public String carSseriesImage;

        /**
         * Unannotated, so it maps the JSON key "price".
         */
        public String price; // 指导价

        public int getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(int carModelId) {
            this.carModelId = carModelId;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public void setCarModelName(String carModelName) {
            this.carModelName = carModelName;
        }

        public int getCarSeriesId() {
            return carSeriesId;
        }

        public void setCarSeriesId(int carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public List<BaseTagBean> getCarSeriesTagList() {
            return carSeriesTagList;
        }

        public void setCarSeriesTagList(List<BaseTagBean> carSeriesTagList) {
            this.carSeriesTagList = carSeriesTagList;
        }

        public String getComprehensivePrice() {
            return comprehensivePrice;
        }

        public void setComprehensivePrice(String comprehensivePrice) {
            this.comprehensivePrice = comprehensivePrice;
        }

        public String getCarSseriesImage() {
            return carSseriesImage;
        }

        public void setCarSseriesImage(String carSseriesImage) {
            this.carSseriesImage = carSseriesImage;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public List<RichTopicStyleBean> getCardBoxList() {
        return cardBoxList;
    }

    public void setCardBoxList(List<RichTopicStyleBean> cardBoxList) {
        this.cardBoxList = cardBoxList;
    }

    public List<NewsTagBean> getTags() {
        return tags;
    }

    public void setTags(List<NewsTagBean> tags) {
        this.tags = tags;
    }

    /**
     * Fields in this group have getters but no setters; they change only through JSON parsing or
     * direct field access. favorites and readCount are separate keys from favorite_count and
     * read_count_front.
     */
    @SerializedName("source")
    public String source;
    @SerializedName("image_min")
    public String imageMin;
    @SerializedName("image_original")
    public String imageOriginal;
    @SerializedName("url")
    public String url;
    @SerializedName("favorites")
    public int favorites;
    @SerializedName("read_count")
    public int readCount;

    public String getSource() {
        return source;
    }

    public String getImageMin() {
        return imageMin;
    }

    public String getImageOriginal() {
        return imageOriginal;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the "favorites" key, not favoriteCount.
     */
    public int getFavorites() {
        return favorites;
    }

    /**
     * Returns "read_count", which is stored apart from readCountFront.
     */
    public int getReadCount() {
        return readCount;
    }
}
