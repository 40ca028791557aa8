/*
 * Describes one theme board for Gson parsing and Java serialization: server fields, two
 * client-only fields (isSelected, type), and a few derived readers. isLive() prefers the boxed
 * type when it is set and otherwise falls back to the int isLive flag. canPost() and
 * getDiscussingCount() turn canPost and postcount into a boolean and a display string. The public
 * constants give names to the values used by tabDefaultSort and defaultTab.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 主题
 */
public class PostThemeBean implements Serializable {

    /**
     * Long.MIN_VALUE is used as a sentinel id, which keeps it apart from any non-negative id a
     * real theme carries.
     */
    public static final long MORE_LAYOUT_ID = Long.MIN_VALUE; //占位符

    /**
     * SORT_ALL, SORT_LATEST_REPLY and SORT_LATEST_PUBLISH are 1, 2 and 3, the same codes that
     * tabDefaultSort holds; its 0 ("off") has no constant.
     */
    public static final int SORT_ALL = 1; // 全部

    public static final int SORT_LATEST_REPLY = 2; // 最新回复

    public static final int SORT_LATEST_PUBLISH = 3;  // 最新发表

    /**
     * DEF_TOTAL = 1 and DEF_ESSENCE = 2 match the two values documented for defaultTab.
     */
    public static final int DEF_TOTAL = 1;

    public static final int DEF_ESSENCE = 2;

    /**
     * Kept as a long, and written by setId, whose parameter is named tid.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("icon")
    public String icon;

    /**
     * 为1时允许发帖
     */
    @SerializedName("can_post")
    public int canPost;

    /**
     * getDiscussingCount builds its text from this value.
     */
    @SerializedName("postcount")
    public int postcount; // 文章数量

    public String background; //圈子背景图


    @SerializedName("color")
    public String color; //#16AEF3

    @SerializedName("is_sub_post")
    public int isSubPost; // 是否子版块 0: 否 1: 是

    /**
     * The JSON key carries a trailing underscore ("score_"), and the value is kept as a String
     * rather than a number.
     */
    @SerializedName("score_")
    public String score; //圈子积分

    @SerializedName("prizecount")
    public int prizecount; //该圈子内悬赏帖子数量

    @SerializedName("sequence")
    public int sequence; //主题帖排序

    @SerializedName("gid")
    public String gid;

    /**
     * No annotation, so Gson reads the key ptid.
     */
    public int ptid;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("brief")
    public String brief;

    @SerializedName("tab_default_sort")
    public int tabDefaultSort; // 0=关闭，1=默认全部，2=默认按回复时间，3=默认按发表时间,

    @SerializedName("anonymous")
    public int anonymous; // 是否允许匿名 0: 否 1: 是

    /**
     * Only consulted by isLive() when type is null.
     */
    @SerializedName("is_live")
    public int isLive;   // 是否开启图片直播

    @SerializedName("is_sub_comment")
    public int isSubComment; //是否开启评论点赞 0: 否 1: 是

    /**
     * 0直接展示原图  1 是只展示缩略图
     */
    @SerializedName("display")
    public int display;

    @SerializedName("theme_parent_id")
    public int themeParentId;

    @SerializedName("is_upload_video")
    public int isUploadVideo;

    @SerializedName("read_count_front")
    public int readCountFront;

    /**
     * 是否有精华帖子, 如果0表示没有,没有则不显示 精华 TAB
     */
    @SerializedName("has_fine_post")
    public int hasFinePost;

    /**
     * 默认TAB（1=全部，2=精华）
     */
    @SerializedName("default_tab")
    public int defaultTab;

    @SerializedName("tab_name")
    public String tabName;

    @SerializedName("announcements")
    public List<PostThemeNoticeBean> announcements; // 公告

    @SerializedName("post_sort_order")
    public int postSortOrder; //文章的排列顺序。 0: 时间倒叙(默认值) 1: 按回复倒叙排列

    /**
     * Gson fills this from the key posts; the list holds PostBean entries and is null when the key
     * is missing.
     */
    public List<PostBean> posts; /* 圈子下面的帖子 */

    @SerializedName("createtime")
    public String createtime;

    @SerializedName("updatetime")
    public String updatetime;

    @SerializedName("share_title")
    public String shareTitle;

    /*读取数据过程中的参数*/
    public boolean isSelected;//首页圈子广场

    /**
     * Boxed so that null can mean "not set"; isLive() relies on that null to decide which field to
     * trust.
     */
    public Integer type;//首页

    /**
     * Written through setTheme; setIcon writes icon even though its parameter is also named theme.
     */
    @SerializedName("theme")
    public String theme;  //标签icon的url

    public String uids;  //标签

    public String image; //宣传图

    public String rule;

    public List<PostThemePrizeBean> postThemePrizes;

    public String starttime;

    public String endtime;


    /**
     * 是否直播
     */
    public boolean isLive() {
        // A non-null type decides the result by itself: type = 3 gives true even when isLive is 0,
        // and type = 1 gives false even when isLive is 1.
        if(null != type) {
            // type is an Integer compared with the int 3, so it is unboxed and compared by value,
            // never by reference.
            return type == 3;
        }
        // Reached only when type is null; for example, isLive = 1 gives true and isLive = 0 gives
        // false.
        return isLive == 1;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getPrizecount() {
        return prizecount;
    }

    public void setPrizecount(int prizecount) {
        this.prizecount = prizecount;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<PostThemePrizeBean> getPostThemePrizes() {
        return postThemePrizes;
    }

    public void setPostThemePrizes(List<PostThemePrizeBean> postThemePrizes) {
        this.postThemePrizes = postThemePrizes;
    }


    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUids() {
        return uids;
    }

    public void setUids(String uids) {
        this.uids = uids;
    }

    public List<PostBean> getPosts() {
        return posts;
    }

    public void setPosts(List<PostBean> posts) {
        this.posts = posts;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getReadCountFront() {
        return readCountFront;
    }

    public void setReadCountFront(int readCountFront) {
        this.readCountFront = readCountFront;
    }

    /**
     * isSelected() reads the field of the same name and setSelected writes it; Java allows a
     * method and a field to share that name.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setHasFinePost(int hasFinePost) {
        this.hasFinePost = hasFinePost;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public List<PostThemeNoticeBean> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(List<PostThemeNoticeBean> announcements) {
        this.announcements = announcements;
    }

    public int getPostSortOrder() {
        return postSortOrder;
    }

    /**
     * The parameter is named after the JSON key post_sort_order, but it writes postSortOrder.
     */
    public void setPostSortOrder(int post_sort_order) {
        this.postSortOrder = post_sort_order;
    }

    public int getHasFinePost() {
        return hasFinePost;
    }

    public int getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(int defaultTab) {
        this.defaultTab = defaultTab;
    }

    public int getThemeParentId() {
        return themeParentId;
    }

    public void setThemeParentId(int themeParentId) {
        this.themeParentId = themeParentId;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getIsUploadVideo() {
        return isUploadVideo;
    }

    public void setIsUploadVideo(int isUploadVideo) {
        this.isUploadVideo = isUploadVideo;
    }

    public int getIsSubComment() {
        return isSubComment;
    }

    public void setIsSubComment(int isSubComment) {
        this.isSubComment = isSubComment;
    }

    public int getPostcount() {
        return postcount;
    }

    public int getIsSubPost() {
        return isSubPost;
    }

    public void setIsSubPost(int isSubPost) {
        this.isSubPost = isSubPost;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setPostcount(int postcount) {
        this.postcount = postcount;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getCanPost() {
        return canPost;
    }

    public void setCanPost(int canPost) {
        this.canPost = canPost;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public long getId() {
        return id;
    }

    public void setId(long tid) {
        this.id = tid;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Writes icon, not theme, despite the parameter name.
     */
    public void setIcon(String theme) {
        this.icon = theme;
    }

    public int getTabDefaultSort() {
        return tabDefaultSort;
    }

    public void setTabDefaultSort(int tab_sort) {
        this.tabDefaultSort = tab_sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getPtid() {
        return ptid;
    }

    public void setPtid(int ptid) {
        this.ptid = ptid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The count comes from postcount, not from readCountFront; the formatted number is followed by
     * a fixed Chinese suffix, so the result is always non-empty.
     */
    public String getDiscussingCount() {
        return IYourSuvUtil.formatCount(postcount) + "人正在讨论";
    }

    /**
     * Only a value of exactly 1 returns true.
     */
    public boolean canPost() {
        return canPost == 1;
    }


}
