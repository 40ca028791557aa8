/*
 * Maps one forum post from a Gson-parsed server response into public fields. Nested Serializable
 * beans cover linked goods items, a clock-in topic, and the car group with its zone users. Nearly
 * every method is a plain getter or setter over those same public fields, so direct field access
 * and the accessors read and write one shared state. Derived answers come from a few boolean
 * methods that compare stored int codes, mostly against 1, and from isOnlyVideo, which scans
 * sections. Some fields lack @SerializedName and have setters of their own, such as the ad, list
 * position, score mix and search data, so one object can carry client list state next to server
 * data. Posts nest through frontList and behindList.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsRefCarSeriesBean;
import com.wellaren.iyoursuv.model.bean.PostCfgroupActivityBean;
import com.wellaren.iyoursuv.model.bean.PostImageSectionBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.PostTextSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.ScorePostMixBean;
import com.wellaren.iyoursuv.model.bean.SearchMixBean;
import com.wellaren.iyoursuv.model.bean.UserArticleBean;
import com.wellaren.iyoursuv.network.request.Cars;
import com.wellaren.iyoursuv.network.request.Images;

import java.io.Serializable;
import java.util.List;

/**
 * Every field is public and the getters add no defaulting, so an absent JSON key shows up as null
 * for objects and strings and as 0 for numbers. The exceptions are auditStatus and
 * compareSeriesesPosition, which keep their initializers because Gson builds the object through
 * the implicit no-argument constructor. No serialVersionUID is declared, so the JVM derives one
 * from the class shape, and adding or removing members makes earlier serialized copies fail to
 * deserialize. Java serialization also needs every non-null object reachable from here to be
 * Serializable.
 */
public class PostBean implements Serializable {

    /**
     * 帖子精华：1,1星；2,2星；3,3星；-1 表示废弃
     */
    public static final int FINE_DEPRECATED = -1;
    /**
     * The FINE_* values are the codes stored in fineLevel. No method in this class compares
     * against them, so callers testing fineLevel must use these constants themselves.
     */
    public static final int FINE_NONE = 0;
    public static final int FINE_1 = 1;
    public static final int FINE_2 = 2;
    /**
     * FINE_3 is the top level with a constant. A larger value from the server is stored as is and
     * matches none of these.
     */
    public static final int FINE_3 = 3;

    /**
     * A displayType code of 5. canShowBigPic returns false for it, because only 0 and 4 pass that
     * check.
     */
    public static final int DISPLAY_SHORT_VIDEO = 5;

    /**
     * Reads displayType only: 0 and 4 give true, and every other code, including
     * DISPLAY_SHORT_VIDEO and any negative, gives false. When display_type is missing, the field
     * stays 0, so such a post counts as big-picture.
     */
    public boolean canShowBigPic() {
        return displayType == 0 || displayType == 4;
    }

    /**
     * One goods item linked to the post, read from the mall_item_info_dtos array into
     * mallItemInfoDtos. Prices and scores are plain ints with no unit conversion here, and a
     * missing key leaves 0.
     */
    @SuppressWarnings("unused")
    public static class RefGoodsDetailBean implements Serializable {

        /**
         * An int here, while PostBean.id is a long, so a post id must not be narrowed into this
         * field.
         */
        public int id;
        public String name;
        /**
         * Privilege and sell values come as two separate price-and-score pairs. This class does
         * not choose between them or check that one is lower than the other.
         */
        @SerializedName("privilege_price")
        public int privilegePrice;
        @SerializedName("privilege_score")
        public int privilegeScore;
        @SerializedName("sell_price")
        public int sellPrice;
        @SerializedName("sell_score")
        public int sellScore;
        public String thumbnail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrivilegePrice() {
            return privilegePrice;
        }

        public void setPrivilegePrice(int privilegePrice) {
            this.privilegePrice = privilegePrice;
        }

        public int getPrivilegeScore() {
            return privilegeScore;
        }

        public void setPrivilegeScore(int privilegeScore) {
            this.privilegeScore = privilegeScore;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getSellScore() {
            return sellScore;
        }

        public void setSellScore(int sellScore) {
            this.sellScore = sellScore;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

    }

    /**
     * Clock-in topic attached to the post, read from ref_cfgroup_clockin_topic into
     * mRefCfgroupClockinTopic. The sample in the comment below shows numbers, yet cctId, postId
     * and topicColor are strings; Gson accepts a JSON number into a String field, while a
     * non-numeric value for the int id fails parsing.
     */
    public static class RefCfgroupClockinTopicBean implements Serializable {

        /**
         * cct_id : 1
         * cct_name : 打卡主题
         * id : 1
         * post_id : 13044455
         * topic_color : 1
         */

        @SerializedName("cct_id")
        public String cctId;
        @SerializedName("cct_name")
        public String cctName;
        /**
         * The only numeric identifier in this bean, so cctId and postId have to be compared as
         * strings, not numbers.
         */
        public int id;
        @SerializedName("post_id")
        public String postId;
        /**
         * Stored as a string code. Nothing here maps it to an actual color value.
         */
        @SerializedName("topic_color")
        public String topicColor;

        public String getCctId() {
            return cctId;
        }

        public void setCctId(String cctId) {
            this.cctId = cctId;
        }

        public String getCctName() {
            return cctName;
        }

        public void setCctName(String cctName) {
            this.cctName = cctName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public String getTopicColor() {
            return topicColor;
        }

        public void setTopicColor(String topicColor) {
            this.topicColor = topicColor;
        }
    }


    /**
     * id
     */
    @SerializedName("id")
    public long id;
    /**
     * uid
     */
    @SerializedName("uid")
    public String uid;
    /**
     * gid
     */
    @SerializedName("gid")
    public String gid;
    /**
     * 标题
     */
    @SerializedName("topic")
    public String topic;
    /**
     * 发帖人昵称
     */
    public String name;
    /**
     * 发帖人信息
     */
    @SerializedName("user")
    public UserArticleBean user;
    /**
     * 评分
     */
    @SerializedName("score_")
    public String score;
    /**
     * contents介紹
     */
    @SerializedName("content")
    public String content;
    /**
     * 正文
     */
    @SerializedName("body")
    public String body;

    /**
     * PurchaseSuggestionBean is neither imported nor nested here, so it lives in this same
     * package, as do Tags, ChosenTypes, CompareSeriesesBean, MultiGraphBean, PostFollowListBean,
     * GuessPrizesBean and GuessAnswersBean. Moving this class to another package means importing
     * all of them.
     */
    @SerializedName("purchase_suggestion")
    public PurchaseSuggestionBean purchaseSuggestion;

    public ScorePostMixBean mScorePostMixBean;

    /**
     * 所属分区ID
     */
    @SerializedName("pid")
    public long pid;
    /**
     * An int code with no derived check in this class. It is a different field from displayType,
     * which is the one canShowBigPic reads.
     */
    @SerializedName("display")
    public int display;
    /**
     * 发帖时间
     */
    @SerializedName("createtime")
    public String createtime;
    /**
     * 回复时间
     */
    @SerializedName("replytime")
    public String replytime;
    /**
     * createtime, replytime, updatetime and latestModifyTime are all raw strings. No parsing or
     * time zone handling happens here, so ordering them as strings is only meaningful if the
     * server's format sorts that way.
     */
    @SerializedName("updatetime")
    public String updatetime;
    /**
     * Null rather than an empty list when tags is absent, so iterate only after a null check.
     */
    @SerializedName("tags")
    public List<Tags> tags;
    @SerializedName("voice")
    public String voice;
    /**
     * Share text and share cover are independent of topic and cover. Nothing here falls back from
     * one to the other when a share field is null.
     */
    @SerializedName("share_content")
    public String shareContent;
    @SerializedName("share_cover")
    public String shareCover;
    /**
     * 是否热帖 1-是 0-否
     */
    @SerializedName("is_hot")
    public int isHot;

    /**
     * 图片cover链接
     */
    @SerializedName("cover")
    public String cover;
    /**
     * Cover sizes default to 0 when absent, so an aspect ratio computed from coverWidth and
     * coverHeight must guard the divisor. In int arithmetic, 640 divided by a height of 0 throws
     * ArithmeticException. The same holds for the flow image, GIF cover, live video image and
     * video sizes.
     */
    @SerializedName("cover_width")
    public int coverWidth;
    @SerializedName("cover_height")
    public int coverHeight;
    @SerializedName("template_cover")
    public String templateCover;
    /**
     * 帖子url
     */
    @SerializedName("url")
    public String url;
    /**
     * Holds nested posts of this same type, so a response can form a tree of PostBean objects.
     * Gson parses each element with these same mappings, and Java serialization writes the whole
     * nested graph, so output size grows with every level.
     */
    @SerializedName("behind_list")
    public List<PostBean> behindList;
    /**
     * Counterpart of behindList. Both stay null, not empty, when their key is absent.
     */
    @SerializedName("front_list")
    public List<PostBean> frontList;
    /**
     * 帖子精华级别，0默认无精，1 精一，2精二，3精3，-1表示精华废弃
     */
    @SerializedName("fine_level")
    public int fineLevel;
    /**
     * 广场精华:1,2,3,-1 -1=废弃
     */
    @SerializedName("square_fine_level")
    public int squareFineLevel;

    /**
     * 车库精华:0,1,2,3
     */
    @SerializedName("cfgroup_fine_level")
    public String cfgroupFineLevel;

    /**
     * Filled either by Gson from images or by setImages. setImages keeps the caller's list
     * reference, so later changes to that list show through getImages.
     */
    @SerializedName("images")
    public List<Images> images;
    /**
     * Null when ref_cfgroup is absent. A chain such as getRefCfgroup().getCfgroupZoneName()
     * therefore needs a null check on the outer object, even though the inner getter itself turns
     * a missing name into an empty string.
     */
    @SerializedName("ref_cfgroup")
    public RefCfgroupBean refCfgroup;

    @SerializedName("cfgroup_activity")
    public PostCfgroupActivityBean cfgroupActivity;

    /**
     * 打卡主题信息
     */
    @SerializedName("ref_cfgroup_clockin_topic")
    public RefCfgroupClockinTopicBean mRefCfgroupClockinTopic;
    /**
     * 其他信息
     */
    public List<PostSectionBean> sections;
    /**
     * An int flag with no boolean helper in this class, so callers compare the number directly.
     */
    @SerializedName("is_sub")
    public int isSub;

    /**
     * 收藏 1-是 0-否
     */
    @SerializedName("is_favorite")
    public int isFavorite;

    /**
     * 是否有@，已开启并且有取消关注的帖子 1-是 0-否
     */
    @SerializedName("post_follow_switch")
    public int postFollowSwitch;

    /**
     * 帖子状态检测封禁： -1=未审核，1=审核中，2=已审核，3=已屏蔽
     */
    @SerializedName("audit_status")
    public int auditStatus = -1;

    /**
     * Null when audit_hint_word is absent. The getter returns the stored list itself, not a copy.
     */
    @SerializedName("audit_hint_word")
    public List<String> auditHintWord;

    /**
     * 帖子@的列表
     */
    @SerializedName("post_follows")
    public List<PostFollowListBean> postFollows;

    /**
     * 回复数
     */
    @SerializedName("favourites")
    public int favourites;

    /**
     * 赞数
     */
    @SerializedName("heat")
    public int heat;
    /**
     * 关注数
     */
    @SerializedName("follow_count")
    public int followCount;

    /**
     * 删除剩余天数
     */
    @SerializedName("keep_days")
    public int keepDays;

    /**
     * Sits among the field declarations rather than with the other setters, but behaves like them:
     * it assigns the reference without copying.
     */
    public void setImages(List<Images> images) {
        this.images = images;
    }

    /**
     * 视频id
     */
    @SerializedName("video_id")
    public String videoId;
    /**
     * A video cover image kept apart from cover and flowImage. No method here chooses between
     * them.
     */
    @SerializedName("video_image")
    public String videoImage;
    /**
     * 视频时长
     */
    @SerializedName("video_duration")
    public int videoDuration;

    /**
     * 视频长度，单位秒
     */
    @SerializedName("vlength")
    public int vlength;

    /**
     * 视频宽度
     */
    @SerializedName("video_width")
    public int videoWidth;

    /**
     * 视频高度
     */
    @SerializedName("video_height")
    public int videoHeight;

    /**
     * 视频的地址
     */
    @SerializedName("video_url")
    public String videoUrl;
    /**
     * 是否有视频 0=无，1=有
     */
    @SerializedName("has_video")
    public int hasVideo;

    /**
     * 视频帖子置顶状態:0=未置顶,1=置顶
     */
    @SerializedName("is_theme_top")
    public int isThemeTop;

    /**
     * 视频帖子精选状態:0=未精选,1=精选
     */
    @SerializedName("is_theme_chosen")
    public int isThemeChosen;

    /**
     * 帖子精选主题名称
     */
    @SerializedName("chosen_topic")
    public String chosenTopic;

    /**
     * 精选分类列表
     */
    @SerializedName("chosen_types")
    public List<ChosenTypes> chosenTypes;

    /**
     * 是否可以匿名
     */
    @SerializedName("anonymous")
    public int anonymous;

    /**
     * 是否匿名
     */
    @SerializedName("anonymous_follow")
    public int anonymousFollow;

    /**
     * 广告信息
     */
    public AdBean mAdBean;

    public int mPosition;

    /**
     * Read by canShowBigPic. Here 0 is both the default for a missing key and one of the two
     * accepted big-picture codes.
     */
    @SerializedName("display_type")
    public int displayType;

    /**
     * H5跳转
     */
    @SerializedName("redirect_target")
    public String redirectTarget;

    /**
     * 对比车系集合
     */
    @SerializedName("compare_serieses")
    public List<CompareSeriesesBean> compareSerieses;

    /**
     * Starts at 1 rather than 0 through its initializer. That holds for objects built with new and
     * for objects Gson creates through the no-argument constructor. Apart from direct field
     * access, this class changes it only in setCompareSeriesesPosition.
     */
    public int compareSeriesesPosition = 1;


    /**
     * 1-查看来源 0-不显示
     */
    @SerializedName("display_source_link")
    public int displaySourceLink;



    /**
     * 流显图
     */
    @SerializedName("flow_image")
    public String flowImage;

    @SerializedName("flow_image_width")
    public int flowImageWidth;

    @SerializedName("flow_image_height")
    public int flowImageHeight;

    /**
     * The GIF cover carries its own width and height next to cover. No method here picks one cover
     * over the other.
     */
    @SerializedName("cover_gif")
    public String coverGif;

    @SerializedName("cover_gif_width")
    public int coverGifWidth;

    @SerializedName("cover_gif_height")
    public int coverGifHeight;

    /**
     * Elements are the nested RefGoodsDetailBean defined above. The list is null when
     * mall_item_info_dtos is absent.
     */
    @SerializedName("mall_item_info_dtos")
    public List<RefGoodsDetailBean> mallItemInfoDtos;

    /**
     * Uses Cars from the request package, so one type describes cars in both request and response
     * shapes.
     */
    @SerializedName("ref_cars")
    public List<Cars> refCars;

    /**
     * 来源链接
     */
    @SerializedName("source_link")
    public String sourceLink;


    /**
     * Held as a string, unlike videoDuration, which is an int. Arithmetic on it needs parsing
     * first, and a non-numeric value must be handled by the caller.
     */
    @SerializedName("live_post_video_duration")
    public String livePostVideoDuration;

    @SerializedName("live_post_video_url")
    public String livePostVideoUrl;

    @SerializedName("live_post_video_image")
    public String livePostVideoImage;

    @SerializedName("live_post_video_image_width")
    public int livePostVideoImageWidth;


    @SerializedName("live_post_video_image_height")
    public int livePostVideoImageHeight;

    /**
     * An int flag read back only through getHasRedirectSection, with no boolean helper here.
     */
    @SerializedName("has_redirect_section")
    public int hasRedirectSection;



    /**
     * The flat theme fields postThemeId, postThemeName and postThemeIsLive sit beside the nested
     * postTheme object. Nothing here keeps the flat values and the object in agreement.
     */
    @SerializedName("post_theme_id")
    public long postThemeId;

    /**
     * post_theme_name : post_theme_name
     */
    @SerializedName("post_theme_name")
    public String postThemeName;

    /**
     * post_theme_is_live : 1
     */
    @SerializedName("post_theme_is_live")
    public int postThemeIsLive;

    /**
     * post_theme
     */
    @SerializedName("post_theme")
    public PostThemeBean postTheme;

    /**
     * 车库车系标签
     */
    @SerializedName("ext_car_series")
    public List<NewsRefCarSeriesBean> extCarSeriesList;

    /**
     * 浏览数
     */
    @SerializedName("read_count_front")
    public int readCountFront;


    /**
     * image_sections
     */
    @SerializedName("image_sections")
    public List<PostImageSectionBean> imageSections;

    /**
     * text_sections
     */
    @SerializedName("text_sections")
    public List<PostTextSectionBean> textSections;

    /**
     * multi_graph
     */
    @SerializedName("multi_graph")
    public List<MultiGraphBean> multiGraph;


    /**
     * Same Images element type as images but a separate list. Setting one never touches the other.
     */
    @SerializedName("recommend_images")
    public List<Images> recommendImages;

    /**
     * 搜索结果类型
     */
    public Integer searchResultType;

    /**
     * 猜爆款 开关 1开 0关
     */
    @SerializedName("guess_ad_switch")
    public int guessAdSwitch;

    /**
     * 一元猜 猜开奖后返回id
     */
    @SerializedName("guess_id")
    public long guessId;


    /**
     * 猜专有积分
     */
    @SerializedName("guess_assets")
    public long guessAssets;


    /**
     * 猜普通正常每元猜积分(可以用于计算赔率)
     */
    @SerializedName("guess_normal_assets")
    public long guessNormalAssets;

    /**
     * 猜爆款开奖后返回广告结果(猜对与否判断)
     */
    @SerializedName("guess_ad_status")
    public int guessAdStatus;


    /**
     * 猜开奖返回时间
     */
    @SerializedName("guess_announcetime")
    public String guessAnnouncetime;

    /**
     * 是否已经开奖 1 已经开奖
     */
    @SerializedName("guess_is_announced")
    public int guessIsAnnounced;

    /**
     * 猜类型 1单选 2多选
     */
    @SerializedName("guess_answer_type")
    public int guessAnswerType;

    /**
     * 猜是否参与过0=未参与
     */
    @SerializedName("guess_status")
    public int guessStatus;

    /**
     * Stored as the server sends it. Nothing checks it against the size of guessAnswers, so the
     * two can differ.
     */
    @SerializedName("guess_option_count")
    public int guessOptionCount;

    /**
     * 0=不推荐展示本人订阅，1=推荐本人订阅
     */
    @SerializedName("update_switch")
    public int updateSwitch;

    /**
     * 0=不设置1=1星2=2星3=3星
     */
    @SerializedName("is_live_theme_fine")
    public int isLiveThemeFine;


    /**
     * 最后修改时间
     */
    @SerializedName("latest_modify_time")
    public String latestModifyTime;

    /**
     * 猜爆款奖品相关
     */
    @SerializedName("guess_prizes")
    public List<GuessPrizesBean> guessPrizes;
    /**
     * 猜爆款是广告相关
     */
    @SerializedName("guess_answers")
    public List<GuessAnswersBean> guessAnswers;

    /**
     * 是否显示卡片袋
     */
    @SerializedName("is_display_card")
    public int isDisplayCard;


    /**
     * 打卡类型:0=无,1=连续打卡
     */
    @SerializedName("clockin_type")
    public int clockinType;


    /**
     * 复刻打卡的ico
     */
    @SerializedName("reproduce_clockin_image")
    public String reproduceClockinImage;

    /**
     * 复刻打卡接口用的
     */
    @SerializedName("reproduce_clockin_follow_count")
    public long reproduceClockinFollowCount;

    /**
     * 复刻打卡的文字标签
     */
    @SerializedName("reproduce_clockin_title")
    public String reproduceClockinTitle;

    /**
     * 帖子是否含有视频
     */
    public boolean hasVideo() {
        // Only the exact value 1 counts. 0, a missing key and any other code all give false. Java
        // allows a method and a field to share the name hasVideo because their namespaces are
        // separate.
        return hasVideo == 1;
    }

    /**
     * Same rule as hasVideo(): true only when the stored int is 1.
     */
    public boolean isHot() {
        return isHot == 1;
    }

    /**
     * Reads the isLike field declared near the end of the class. It returns true only when that
     * field is 1, so the default 0 means not liked.
     */
    public boolean isLike() {
        return isLike == 1;
    }

    /**
     * True only for a stored 1. A stored 2 or 3 gives false, so use getIsLiveThemeFine when the
     * level itself matters.
     */
    public boolean isLiveThemeFine() {
        return isLiveThemeFine == 1;
    }

    /**
     * True only for 1. Any other value set through setIsThemeChosen gives false.
     */
    public boolean isThemeChosen() {
        return isThemeChosen == 1;
    }

    /**
     * True only for 1, like the other flag helpers.
     */
    public boolean isThemeTop() {
        return isThemeTop == 1;
    }

    /**
     * 是否仅含有视频
     *
     */
    public boolean isOnlyVideo() {
        // A null or empty sections list gives false. Otherwise every non-null section must have
        // type 3, and the first section with another type returns false at once.
        if (sections != null && sections.size() > 0) {
            for (PostSectionBean section : sections) {
                // Null entries are skipped rather than counted as non-video. So types [3, null, 3]
                // give true, [3, 1] give false at the second entry, and a list holding only nulls
                // also gives true.
                if (section != null && section.getType() != 3) {
                    return false;
                }
            }
            // Reached only when no non-null section had a type other than 3.
            return true;
        }

        // With no sections the answer is false even if hasVideo is 1, because this method never
        // reads hasVideo.
        return false;
    }

    /**
     * Returns whatever setAdBean last stored, or null if nothing was stored.
     */
    public AdBean getAdBean() {
        return mAdBean;
    }


    public int getAnonymous() {
        return anonymous;
    }

    public int getAnonymousFollow() {
        return anonymousFollow;
    }

    public List<String> getAuditHintWord() {
        return auditHintWord;
    }

    /**
     * Returns -1, not 0, when audit_status was absent, because the field initializer survives
     * Gson's construction through the no-argument constructor.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public List<PostBean> getBehindList() {
        return behindList;
    }

    public String getBody() {
        return body;
    }

    public PostCfgroupActivityBean getCfgroupActivity() {
        return cfgroupActivity;
    }

    /**
     * Returns the String form, unlike the int fineLevel and squareFineLevel, so compare it with
     * equals against strings. Gson still accepts a numeric JSON value into this String field.
     */
    public String getCfgroupFineLevel() {
        return cfgroupFineLevel;
    }

    public String getChosenTopic() {
        return chosenTopic;
    }

    public List<ChosenTypes> getChosenTypes() {
        return chosenTypes;
    }

    public int getClockinType() {
        return clockinType;
    }

    public List<CompareSeriesesBean> getCompareSerieses() {
        return compareSerieses;
    }

    public int getCompareSeriesesPosition() {
        return compareSeriesesPosition;
    }

    /**
     * The int field is boxed on return, so the result is never null even though the Integer type
     * allows it.
     */
    public Integer getIsThemeChosen() {
        return isThemeChosen;
    }


    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverGif() {
        return coverGif;
    }

    public int getCoverGifHeight() {
        return coverGifHeight;
    }

    public int getCoverGifWidth() {
        return coverGifWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDisplay() {
        return display;
    }

    public int getDisplaySourceLink() {
        return displaySourceLink;
    }

    public int getDisplayType() {
        return displayType;
    }

    public List<NewsRefCarSeriesBean> getExtCarSeriesList() {
        return extCarSeriesList;
    }

    public int getFavourites() {
        return favourites;
    }

    /**
     * Compare the result with the FINE_* constants; the value is stored without any range check.
     */
    public int getFineLevel() {
        return fineLevel;
    }

    public String getFlowImage() {
        return flowImage;
    }

    public int getFlowImageHeight() {
        return flowImageHeight;
    }

    public int getFlowImageWidth() {
        return flowImageWidth;
    }

    public int getFollowCount() {
        return followCount;
    }

    public List<PostBean> getFrontList() {
        return frontList;
    }

    public String getGid() {
        return gid;
    }

    public int getGuessAdStatus() {
        return guessAdStatus;
    }

    public int getGuessAdSwitch() {
        return guessAdSwitch;
    }

    public String getGuessAnnouncetime() {
        return guessAnnouncetime;
    }

    public int getGuessAnswerType() {
        return guessAnswerType;
    }

    public List<GuessAnswersBean> getGuessAnswers() {
        return guessAnswers;
    }

    public long getGuessAssets() {
        return guessAssets;
    }

    public long getGuessId() {
        return guessId;
    }

    public int getGuessIsAnnounced() {
        return guessIsAnnounced;
    }

    public long getGuessNormalAssets() {
        return guessNormalAssets;
    }

    public int getGuessOptionCount() {
        return guessOptionCount;
    }

    public List<GuessPrizesBean> getGuessPrizes() {
        return guessPrizes;
    }

    public int getGuessStatus() {
        return guessStatus;
    }

    public int getHasLivePostVideo() {
        return hasLivePostVideo;
    }

    /**
     * Reads a field declared near the end of the class, after the nested RefCfgroupBean, as does
     * getHasLivePostVideo.
     */
    public int getHasMultiImage() {
        return hasMultiImage;
    }

    public int getHasRedirectSection() {
        return hasRedirectSection;
    }

    public int getHasVideo() {
        return hasVideo;
    }

    public int getHeat() {
        return heat;
    }

    /**
     * The post id is a long here, while the nested beans use int ids, so large post ids must not
     * be narrowed into them.
     */
    public long getId() {
        return id;
    }

    public List<PostImageSectionBean> getImageSections() {
        return imageSections;
    }

    public List<Images> getImages() {
        return images;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsDisplayCard() {
        return isDisplayCard;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public int getIsHot() {
        return isHot;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsLiveThemeFine() {
        return isLiveThemeFine;
    }

    public int getIsSub() {
        return isSub;
    }

    public int getIsThemeTop() {
        return isThemeTop;
    }

    public int getKeepDays() {
        return keepDays;
    }

    public String getLatestModifyTime() {
        return latestModifyTime;
    }

    public String getLivePostVideoDuration() {
        return livePostVideoDuration;
    }

    public String getLivePostVideoImage() {
        return livePostVideoImage;
    }

    public int getLivePostVideoImageHeight() {
        return livePostVideoImageHeight;
    }

    public int getLivePostVideoImageWidth() {
        return livePostVideoImageWidth;
    }

    public String getLivePostVideoUrl() {
        return livePostVideoUrl;
    }

    public List<RefGoodsDetailBean> getMallItemInfoDtos() {
        return mallItemInfoDtos;
    }

    public List<MultiGraphBean> getMultiGraph() {
        return multiGraph;
    }

    public long getPid() {
        return pid;
    }

    /**
     * Reads mPosition; the accessor name drops the m prefix.
     */
    public int getPosition() {
        return mPosition;
    }

    public int getPostFollowSwitch() {
        return postFollowSwitch;
    }

    public List<PostFollowListBean> getPostFollows() {
        return postFollows;
    }

    public PostThemeBean getPostTheme() {
        return postTheme;
    }

    public long getPostThemeId() {
        return postThemeId;
    }

    public int getPostThemeIsLive() {
        return postThemeIsLive;
    }

    public String getPostThemeName() {
        return postThemeName;
    }

    public PurchaseSuggestionBean getPurchaseSuggestion() {
        return purchaseSuggestion;
    }

    public int getReadCountFront() {
        return readCountFront;
    }

    public List<Images> getRecommendImages() {
        return recommendImages;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public List<Cars> getRefCars() {
        return refCars;
    }

    public RefCfgroupBean getRefCfgroup() {
        return refCfgroup;
    }

    /**
     * Reads mRefCfgroupClockinTopic, which is null when the key was absent.
     */
    public RefCfgroupClockinTopicBean getRefCfgroupClockinTopic() {
        return mRefCfgroupClockinTopic;
    }

    public String getReplytime() {
        return replytime;
    }

    public long getReproduceClockinFollowCount() {
        return reproduceClockinFollowCount;
    }

    public String getReproduceClockinImage() {
        return reproduceClockinImage;
    }

    public String getReproduceClockinTitle() {
        return reproduceClockinTitle;
    }

    public String getScore() {
        return score;
    }

    public ScorePostMixBean getScorePostMixBean() {
        return mScorePostMixBean;
    }

    public SearchMixBean getSearchMixBean() {
        return mSearchMixBean;
    }

    /**
     * The field is a boxed Integer, so this can return null when nothing was set. Unboxing the
     * result into an int without a check throws NullPointerException.
     */
    public Integer getSearchResultType() {
        return searchResultType;
    }

    /**
     * The same list that isOnlyVideo scans, returned without copying. Edits made through the
     * returned list change what isOnlyVideo later reports.
     */
    public List<PostSectionBean> getSections() {
        return sections;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareCover() {
        return shareCover;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public int getSquareFineLevel() {
        return squareFineLevel;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public List<PostTextSectionBean> getTextSections() {
        return textSections;
    }


    public String getTopic() {
        return topic;
    }

    public String getUid() {
        return uid;
    }

    public int getUpdateSwitch() {
        return updateSwitch;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUrl() {
        return url;
    }

    public UserArticleBean getUser() {
        return user;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVlength() {
        return vlength;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVoice() {
        return voice;
    }

    /**
     * The three wxApp fields are declared at the end of the class and have no derived checks. Each
     * may be null on its own.
     */
    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppOriginalId() {
        return wxAppOriginalId;
    }

    public String getWxAppPage() {
        return wxAppPage;
    }

    /**
     * Stores into mAdBean. Passing null clears the ad, after which getAdBean returns null.
     */
    public void setAdBean(AdBean adBean) {
        mAdBean = adBean;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAnonymousFollow(int anonymousFollow) {
        this.anonymousFollow = anonymousFollow;
    }

    public void setAuditHintWord(List<String> auditHintWord) {
        this.auditHintWord = auditHintWord;
    }


    /**
     * Overwrites the -1 default. There is no check against the status codes listed on the field.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBehindList(List<PostBean> behindList) {
        this.behindList = behindList;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCfgroupActivity(PostCfgroupActivityBean cfgroupActivity) {
        this.cfgroupActivity = cfgroupActivity;
    }

    public void setCfgroupFineLevel(String cfgroupFineLevel) {
        this.cfgroupFineLevel = cfgroupFineLevel;
    }

    public void setChosenTopic(String chosenTopic) {
        this.chosenTopic = chosenTopic;
    }

    public void setChosenTypes(List<ChosenTypes> chosenTypes) {
        this.chosenTypes = chosenTypes;
    }

    public void setClockinType(int clockinType) {
        this.clockinType = clockinType;
    }

    public void setCompareSerieses(List<CompareSeriesesBean> compareSerieses) {
        this.compareSerieses = compareSerieses;
    }

    /**
     * Overrides the initial 1. Nothing here bounds it against the size of compareSerieses.
     */
    public void setCompareSeriesesPosition(int compareSeriesesPosition) {
        this.compareSeriesesPosition = compareSeriesesPosition;
    }

    /**
     * Takes an Integer but stores into an int, so passing null throws NullPointerException on
     * unboxing. Any non-null value other than 1 makes isThemeChosen() false.
     */
    public void setIsThemeChosen(Integer isThemeChosen) {
        this.isThemeChosen = isThemeChosen;
    }



    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverGif(String coverGif) {
        this.coverGif = coverGif;
    }

    public void setCoverGifHeight(int coverGifHeight) {
        this.coverGifHeight = coverGifHeight;
    }

    public void setCoverGifWidth(int coverGifWidth) {
        this.coverGifWidth = coverGifWidth;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setDisplaySourceLink(int displaySourceLink) {
        this.displaySourceLink = displaySourceLink;
    }

    /**
     * Changes what canShowBigPic returns: 0 or 4 make it true, and 5 or any other code make it
     * false.
     */
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setExtCarSeriesList(List<NewsRefCarSeriesBean> extCarSeriesList) {
        this.extCarSeriesList = extCarSeriesList;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    /**
     * No range check. Values outside -1 to 3 are stored as given and match no FINE_* constant.
     */
    public void setFineLevel(int fineLevel) {
        this.fineLevel = fineLevel;
    }

    public void setFlowImage(String flowImage) {
        this.flowImage = flowImage;
    }

    public void setFlowImageHeight(int flowImageHeight) {
        this.flowImageHeight = flowImageHeight;
    }

    public void setFlowImageWidth(int flowImageWidth) {
        this.flowImageWidth = flowImageWidth;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setFrontList(List<PostBean> frontList) {
        this.frontList = frontList;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGuessAdStatus(int guessAdStatus) {
        this.guessAdStatus = guessAdStatus;
    }

    public void setGuessAdSwitch(int guessAdSwitch) {
        this.guessAdSwitch = guessAdSwitch;
    }

    public void setGuessAnnouncetime(String guessAnnouncetime) {
        this.guessAnnouncetime = guessAnnouncetime;
    }

    public void setGuessAnswerType(int guessAnswerType) {
        this.guessAnswerType = guessAnswerType;
    }

    public void setGuessAnswers(List<GuessAnswersBean> guessAnswers) {
        this.guessAnswers = guessAnswers;
    }

    public void setGuessAssets(long guessAssets) {
        this.guessAssets = guessAssets;
    }

    public void setGuessId(long guessId) {
        this.guessId = guessId;
    }

    public void setGuessIsAnnounced(int guessIsAnnounced) {
        this.guessIsAnnounced = guessIsAnnounced;
    }

    public void setGuessNormalAssets(long guessNormalAssets) {
        this.guessNormalAssets = guessNormalAssets;
    }

    public void setGuessOptionCount(int guessOptionCount) {
        this.guessOptionCount = guessOptionCount;
    }

    public void setGuessPrizes(List<GuessPrizesBean> guessPrizes) {
        this.guessPrizes = guessPrizes;
    }

    public void setGuessStatus(int guessStatus) {
        this.guessStatus = guessStatus;
    }

    public void setHasLivePostVideo(int hasLivePostVideo) {
        this.hasLivePostVideo = hasLivePostVideo;
    }

    public void setHasMultiImage(int hasMultiImage) {
        this.hasMultiImage = hasMultiImage;
    }

    public void setHasRedirectSection(int hasRedirectSection) {
        this.hasRedirectSection = hasRedirectSection;
    }

    /**
     * hasVideo() becomes true only when 1 is passed; 2 or -1 leave it false.
     */
    public void setHasVideo(int hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageSections(List<PostImageSectionBean> imageSections) {
        this.imageSections = imageSections;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsDisplayCard(int isDisplayCard) {
        this.isDisplayCard = isDisplayCard;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsLiveThemeFine(int isLiveThemeFine) {
        this.isLiveThemeFine = isLiveThemeFine;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setIsThemeTop(int isThemeTop) {
        this.isThemeTop = isThemeTop;
    }

    public void setKeepDays(int keepDays) {
        this.keepDays = keepDays;
    }

    public void setLatestModifyTime(String latestModifyTime) {
        this.latestModifyTime = latestModifyTime;
    }

    public void setLivePostVideoDuration(String livePostVideoDuration) {
        this.livePostVideoDuration = livePostVideoDuration;
    }

    public void setLivePostVideoImage(String livePostVideoImage) {
        this.livePostVideoImage = livePostVideoImage;
    }

    public void setLivePostVideoImageHeight(int livePostVideoImageHeight) {
        this.livePostVideoImageHeight = livePostVideoImageHeight;
    }

    public void setLivePostVideoImageWidth(int livePostVideoImageWidth) {
        this.livePostVideoImageWidth = livePostVideoImageWidth;
    }

    public void setLivePostVideoUrl(String livePostVideoUrl) {
        this.livePostVideoUrl = livePostVideoUrl;
    }

    public void setMallItemInfoDtos(List<RefGoodsDetailBean> mallItemInfoDtos) {
        this.mallItemInfoDtos = mallItemInfoDtos;
    }

    public void setMultiGraph(List<MultiGraphBean> multiGraph) {
        this.multiGraph = multiGraph;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * Writes mPosition. Apart from direct field access, this is the only way this class offers to
     * change it.
     */
    public void setPosition(int position) {
        mPosition = position;
    }

    public void setPostFollowSwitch(int postFollowSwitch) {
        this.postFollowSwitch = postFollowSwitch;
    }

    public void setPostFollows(List<PostFollowListBean> postFollows) {
        this.postFollows = postFollows;
    }

    public void setPostTheme(PostThemeBean postTheme) {
        this.postTheme = postTheme;
    }

    public void setPostThemeId(long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setPostThemeIsLive(int postThemeIsLive) {
        this.postThemeIsLive = postThemeIsLive;
    }

    public void setPostThemeName(String postThemeName) {
        this.postThemeName = postThemeName;
    }

    /**
     * A one-line form of the same plain assignment that the other setters make.
     */
    public void setPurchaseSuggestion(PurchaseSuggestionBean p) {this.purchaseSuggestion = p;}

    public void setReadCountFront(int readCountFront) {
        this.readCountFront = readCountFront;
    }

    public void setRecommendImages(List<Images> recommendImages) {
        this.recommendImages = recommendImages;
    }

    public void setRedirectTarget(String redirectTarget) {
        this.redirectTarget = redirectTarget;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRefCars(List<Cars> refCars) {
        this.refCars = refCars;
    }

    public void setRefCfgroup(RefCfgroupBean refCfgroup) {
        this.refCfgroup = refCfgroup;
    }

    public void setRefCfgroupClockinTopic(RefCfgroupClockinTopicBean refCfgroupClockinTopic) {
        this.mRefCfgroupClockinTopic = refCfgroupClockinTopic;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public void setReproduceClockinFollowCount(long reproduceClockinFollowCount) {
        this.reproduceClockinFollowCount = reproduceClockinFollowCount;
    }

    public void setReproduceClockinImage(String reproduceClockinImage) {
        this.reproduceClockinImage = reproduceClockinImage;
    }

    public void setReproduceClockinTitle(String reproduceClockinTitle) {
        this.reproduceClockinTitle = reproduceClockinTitle;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScorePostMixBean(ScorePostMixBean scorePostMixBean) {
        mScorePostMixBean = scorePostMixBean;
    }

    public void setSearchMixBean(SearchMixBean searchMixBean) {
        mSearchMixBean = searchMixBean;
    }

    /**
     * Null is accepted and stored because the field is the boxed Integer type.
     */
    public void setSearchResultType(Integer searchResultType) {
        this.searchResultType = searchResultType;
    }

    /**
     * Replacing the list changes the answer of isOnlyVideo. Passing null or an empty list makes it
     * false.
     */
    public void setSections(List<PostSectionBean> sections) {
        this.sections = sections;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public void setSourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public void setSquareFineLevel(int squareFineLevel) {
        this.squareFineLevel = squareFineLevel;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setTextSections(List<PostTextSectionBean> textSections) {
        this.textSections = textSections;
    }


    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateSwitch(int updateSwitch) {
        this.updateSwitch = updateSwitch;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(UserArticleBean user) {
        this.user = user;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVlength(int vlength) {
        this.vlength = vlength;
    }


    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setWxAppOriginalId(String wxAppOriginalId) {
        this.wxAppOriginalId = wxAppOriginalId;
    }

    public void setWxAppPage(String wxAppPage) {
        this.wxAppPage = wxAppPage;
    }

    /**
     * Declared after the accessors that use it. Java resolves field names across the whole class
     * body, so its position does not matter for compiling.
     */
    public SearchMixBean mSearchMixBean;


    /**
     * Car group block from ref_cfgroup, with its linked car series, category, zone and a list of
     * zone users. Two name getters turn null into an empty string, while every other getter
     * returns the stored value as is, so a missing icon or series name still comes back null.
     */
    public static class RefCfgroupBean implements Serializable {

        /**
         * 车系gid
         */
        @SerializedName("car_series_gid")
        public String carSeriesGid;

        /**
         * 车系id
         */
        @SerializedName("car_series_id")
        public Integer carSeriesId;

        /**
         * 车系logo
         */
        @SerializedName("car_series_image")
        public String carSeriesImage;

        /**
         * 车系名称
         */
        @SerializedName("car_series_name")
        public String carSeriesName;

        /**
         * 车系关联车库帖子数量
         */
        @SerializedName("car_series_post_count")
        public long carSeriesPostCount;

        /**
         * 车系价格
         */
        @SerializedName("car_series_price_range")
        public String carSeriesPriceRange;

        /**
         * 车库icon
         */
        @SerializedName("cfgroup_category_icon")
        public String cfgroupCategoryIcon;

        /**
         * 车库id
         */
        @SerializedName("cfgroup_category_id")
        public int cfgroupCategoryId;

        /**
         * 车库名字
         */
        @SerializedName("cfgroup_category_name")
        public String cfgroupCategoryName;

        /**
         * 车库用户数
         */
        @SerializedName("cfgroup_category_user_count")
        public int cfgroupCategoryUserCount;

        /**
         * 车子分区icon
         */
        @SerializedName("cfgroup_zone_icon")
        public String cfgroupZoneIcon;

        /**
         * 车库分区id
         */
        @SerializedName("cfgroup_zone_id")
        public int cfgroupZoneId;

        /**
         * 所属车库分区名称
         */
        @SerializedName("cfgroup_zone_name")
        public String cfgroupZoneName;

        /**
         * 车库分区推荐用户
         */
        @SerializedName("cfgroup_zone_users")
        public List<CfgroupZoneUserBean> cfgroupZoneUsers;

        /**
         * 车库id
         */
        public int id;

        /**
         * 分区用户列表是否TOP，不列表-0 列表-1
         */
        @SerializedName("is_cfgroup_category_top")
        public int isCfgroupCategoryTop;

        /**
         * 是否TOP，不置顶-0 置顶-1
         */
        @SerializedName("is_cfgroup_zone_top")
        public int isCfgroupZoneTop;

        /**
         * 是否精，不精-0 精-1
         */
        @SerializedName("is_fine")
        public int isFine;

        /**
         * 发贴权限（0分区管理员，1用户管理员，2用户）
         */
        @SerializedName("publish_range")
        public int publishRange;

        /**
         * 推荐状态（1等级未达标，2已推荐，3已取消）
         */
        @SerializedName("recommend_status")
        public int recommendStatus;

        public String getCarSeriesGid() {
            return carSeriesGid;
        }

        /**
         * carSeriesId is boxed, so this returns null when car_series_id is absent. Unbox only
         * after a null check.
         */
        public Integer getCarSeriesId() {
            return carSeriesId;
        }

        public String getCarSeriesImage() {
            return carSeriesImage;
        }

        public String getCarSeriesName() {
            return carSeriesName;
        }

        public long getCarSeriesPostCount() {
            return carSeriesPostCount;
        }

        public String getCarSeriesPriceRange() {
            return carSeriesPriceRange;
        }

        public String getCfgroupCategoryIcon() {
            return cfgroupCategoryIcon;
        }

        public int getCfgroupCategoryId() {
            return cfgroupCategoryId;
        }

        /**
         * Maps a null name to an empty string, so callers get a non-null result. The field itself
         * still holds null.
         */
        public String getCfgroupCategoryName() {
            return cfgroupCategoryName == null ? "" : cfgroupCategoryName;
        }

        public int getCfgroupCategoryUserCount() {
            return cfgroupCategoryUserCount;
        }

        public String getCfgroupZoneIcon() {
            return cfgroupZoneIcon;
        }

        public int getCfgroupZoneId() {
            return cfgroupZoneId;
        }

        /**
         * Same null-to-empty mapping as getCfgroupCategoryName. Direct reads of the field still
         * see null.
         */
        public String getCfgroupZoneName() {
            return cfgroupZoneName == null ? "" : cfgroupZoneName;
        }

        /**
         * Unlike the name getters, this has no empty fallback. It returns null when
         * cfgroup_zone_users is absent.
         */
        public List<CfgroupZoneUserBean> getCfgroupZoneUsers() {
            return cfgroupZoneUsers;
        }

        public int getId() {
            return id;
        }

        public int getIsCfgroupCategoryTop() {
            return isCfgroupCategoryTop;
        }

        public int getIsCfgroupZoneTop() {
            return isCfgroupZoneTop;
        }

        public int getIsFine() {
            return isFine;
        }

        public int getPublishRange() {
            return publishRange;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }


        /**
         * True only for recommendStatus 2. Statuses 1 and 3, and the default 0 of a missing key,
         * all give false.
         */
        public boolean hasRecommended() {
            return recommendStatus == 2;
        }


        public void setCarSeriesGid(String carSeriesGid) {
            this.carSeriesGid = carSeriesGid;
        }

        public void setCarSeriesId(Integer carSeriesId) {
            this.carSeriesId = carSeriesId;
        }

        public void setCarSeriesImage(String carSeriesImage) {
            this.carSeriesImage = carSeriesImage;
        }

        public void setCarSeriesName(String carSeriesName) {
            this.carSeriesName = carSeriesName;
        }

        public void setCarSeriesPostCount(long carSeriesPostCount) {
            this.carSeriesPostCount = carSeriesPostCount;
        }

        public void setCarSeriesPriceRange(String carSeriesPriceRange) {
            this.carSeriesPriceRange = carSeriesPriceRange;
        }

        public void setCfgroupCategoryIcon(String cfgroupCategoryIcon) {
            this.cfgroupCategoryIcon = cfgroupCategoryIcon;
        }

        public void setCfgroupCategoryId(int cfgroupCategoryId) {
            this.cfgroupCategoryId = cfgroupCategoryId;
        }

        public void setCfgroupCategoryName(String cfgroupCategoryName) {
            this.cfgroupCategoryName = cfgroupCategoryName;
        }

        public void setCfgroupCategoryUserCount(int cfgroupCategoryUserCount) {
            this.cfgroupCategoryUserCount = cfgroupCategoryUserCount;
        }

        public void setCfgroupZoneIcon(String cfgroupZoneIcon) {
            this.cfgroupZoneIcon = cfgroupZoneIcon;
        }

        public void setCfgroupZoneId(int cfgroupZoneId) {
            this.cfgroupZoneId = cfgroupZoneId;
        }

        public void setCfgroupZoneName(String cfgroupZoneName) {
            this.cfgroupZoneName = cfgroupZoneName;
        }

        public void setCfgroupZoneUsers(List<CfgroupZoneUserBean> cfgroupZoneUsers) {
            this.cfgroupZoneUsers = cfgroupZoneUsers;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCfgroupCategoryTop(int isCfgroupCategoryTop) {
            this.isCfgroupCategoryTop = isCfgroupCategoryTop;
        }

        public void setIsCfgroupZoneTop(int isCfgroupZoneTop) {
            this.isCfgroupZoneTop = isCfgroupZoneTop;
        }

        public void setIsFine(int isFine) {
            this.isFine = isFine;
        }

        public void setPublishRange(int publishRange) {
            this.publishRange = publishRange;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        /**
         * True only for 1; the default 0 and any other code give false, the same rule as
         * isCfgroupZoneTop.
         */
        public boolean isCfgroupCategoryTop() {
            return isCfgroupCategoryTop == 1;
        }

        public boolean isCfgroupZoneTop() {
            return isCfgroupZoneTop == 1;
        }

        /**
         * One entry of cfgroupZoneUsers. Its flags are ints without helpers, and a missing key
         * leaves them 0, which their own comments list as the no value.
         */
        public static class CfgroupZoneUserBean implements Serializable {

            /**
             * 是否分区圈主: 0 - 否, 1 是
             */
            @SerializedName("cfgroup_zone_type")
            public int cfgroupZoneType;

            /**
             * 是否当前用户: 0 - 否, 1 是
             */
            @SerializedName("curr_user")
            public int currUser;

            /**
             * 头像
             */
            @SerializedName("icon")
            public String icon;

            /**
             * 昵称
             */
            @SerializedName("nickname")
            public String nickname;

            /**
             * 角色类型 1:超级管理员' 2:区管理员
             */
            @SerializedName("role_type")
            public int roleType;

            /**
             * A string, matching PostBean.uid, so the two can be compared with equals.
             */
            @SerializedName("uid")
            public String uid;

            public int getCfgroupZoneType() {
                return cfgroupZoneType;
            }

            public int getCurrUser() {
                return currUser;
            }

            public String getIcon() {
                return icon;
            }

            public String getNickname() {
                return nickname;
            }

            public int getRoleType() {
                return roleType;
            }

            public String getUid() {
                return uid;
            }

            public void setCfgroupZoneType(int cfgroupZoneType) {
                this.cfgroupZoneType = cfgroupZoneType;
            }

            public void setCurrUser(int currUser) {
                this.currUser = currUser;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setRoleType(int roleType) {
                this.roleType = roleType;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }
    }


    /**
     * =1 代表喜欢(点赞处理) =0默认
     */
    @SerializedName("is_like")
    public int isLike;
    /**
     * 是否含有多图 1-是 0-否
     */
    @SerializedName("has_multi_image")
    public int hasMultiImage;
    /**
     * Declared after the nested class, yet Gson maps it like any other annotated field, since
     * declaration order plays no part in the mapping.
     */
    @SerializedName("redirect_type")
    public int redirectType;
    /**
     * 评论可不可见
     */
    @SerializedName("is_comment")
    public int isComment;

    /**
     * 小程序页面
     */
    @SerializedName("wx_app_page")
    public String wxAppPage;
    /**
     * 小程序id
     */
    @SerializedName("wx_app_id")
    public String wxAppId;
    /**
     * 小程序原始id
     */
    @SerializedName("wx_app_original_id")
    public String wxAppOriginalId;
    /**
     * 1-有视频帖 0-无视频帖
     */
    @SerializedName("has_live_post_video")
    public int hasLivePostVideo;

}
