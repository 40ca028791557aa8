/*
 * Gson fills one comment on a post through the @SerializedName fields. The same type nests inside
 * itself through lastestChildren, qFollow and quoteFollow, so one response becomes a tree of
 * comments. Next to the server fields sit unannotated fields such as mType, mLayoutType,
 * mUnfoldState, mTitleStr, leftMargin and the show-more flags, which callers read and write
 * through the accessors. Nearly every getter and setter passes its value straight through. The
 * exceptions are getContent, which turns a null content into an empty string, and
 * isShowReferContent, which is worked out from mUnfoldState.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserAccBean;
import com.wellaren.iyoursuv.network.request.Cars;
import com.wellaren.iyoursuv.network.request.Images;

import java.util.List;

public class PostFollowListBean {

    /**
     * Both layout markers are negative, so they can never equal the status codes 1, 0 and -2
     * declared below.
     */
    public static final int LAYOUT_TITLE = -100;
    public static final int LAYOUT_MORE = -200;

    /**
     * STATUS_OK (1), HAVE_DELETED (0) and ONLY_COMMENTER_CAN_SEE (-2) are three distinct codes, so
     * a single int comparison tells them apart.
     */
    public static final int STATUS_OK = 1;
    public static final int HAVE_DELETED = 0;

    /**
     * -2|只有评论过该文章的用户可见
     */
    public static final int ONLY_COMMENTER_CAN_SEE = -2;

    /**
     * Fixed label strings for the three comment categories, kept as constants so every caller
     * shows or compares the same text.
     */
    public static final String HOT_COMMENT_STR = "热评";
    public static final String COMMON_COMMENT_STR = "评论";
    public static final String GOD_COMMENT_STR = "神评论";

    /**
     * 	是否匿名（0否;1是）
     */
    @SerializedName("anonymous")
    public int anonymous;
    /**
     * 	是否被标记为最佳回答 0 否，1 是
     */
    @SerializedName("best_comment_status")
    public int bestCommentStatus;
    /**
     * 	评论数
     */
    @SerializedName("children_count")
    public long childrenCount;
    /**
     * 	内容
     */
    @SerializedName("content")
    public String content;
    /**
     * 	创建时间
     */
    @SerializedName("createtime")
    public String createtime;
    @SerializedName("display")
    public int display;
    /**
     * 	点赞数
     */
    @SerializedName("favourites")
    public int favourites;
    /**
     * 	热门评论的状态
     */
    @SerializedName("hot_comment_status")
    public int hotCommentStatus;
    /**
     * 	评论id
     */
    @SerializedName("id")
    public int id;
    @SerializedName("images")
    public List<Images> images;
    /**
     * 	楼层序号
     */
    @SerializedName("index")
    public int index;
    /**
     * 	是否已点赞（1是；0否）
     */
    @SerializedName("is_like")
    public int isLike;
    /**
     * 	最近评论列表
     */
    @SerializedName("lastest_children")
    public List<PostFollowListBean> lastestChildren;
    /**
     * 	评论父id
     */
    @SerializedName("parent_id")
    public long parentId;
    /**
     * 	二级评论父id
     */
    @SerializedName("pid")
    public int pid;
    @SerializedName("post")
    public PostBean post;
    /**
     * 	主题
     */
    @SerializedName("post_topic")
    public String postTopic;
    /**
     * 当前评论的回答楼序列号
     */
    @SerializedName("q_index")
    public int qIndex;
    /**
     * 声望值
     */
    @SerializedName("score_")
    public String score;
    /**
     * 	用户id
     */
    @SerializedName("uid")
    public String uid;
    /**
     * 	更新时间
     */
    @SerializedName("updatetime")
    public String updatetime;
    @SerializedName("user")
    public UserAccBean user;
    /**
     * 	语音时长
     */
    @SerializedName("vlength")
    public int vlength;
    /**
     * 	语音
     */
    @SerializedName("voice")
    public String voice;



    public int mUnfoldState;
    public int mType;
    public String mTitleStr;
    /**
     * 是否显示更多btn
     */
    public boolean mShowMoreBtn;

    /**
     * 0|普通
     * 1|已采纳
     * 2|无效
     */
    @SerializedName("quality_level")
    public int qualityLevel;
    @SerializedName("ref_cars")
    public List<Cars> refCars;

    @SerializedName("q_follow")
    public PostFollowListBean qFollow;

    /**
     * 审核状态
     * -1 审核无结果 1 审核通过 0 未通过
     */
    @SerializedName("audit_status")
    public int auditStatus = -1;

    /**
     * 引用回复
     */
    @SerializedName("quote_follow")
    public PostFollowListBean quoteFollow;

    public int leftMargin;

    public boolean isHotShowMore = false;

    /**
     * hot_list总数
     */
    public long hotListTotalSize;

    /**
     * Starts as an empty string, so getBlankSpanceContent returns null only after
     * setBlankSpanceContent(null).
     */
    public String blankSpanceContent = "";

    public int getAnonymous() {
        return anonymous;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getBestCommentStatus() {
        return bestCommentStatus;
    }


    public String getBlankSpanceContent() {
        return blankSpanceContent;
    }

    public long getChildrenCount() {
        return childrenCount;
    }

    public String getContent() {
        // A missing or null content comes back as "", so callers can use string methods without a
        // null check. setContent(null) still stores null; only this getter hides it.
        return content == null ? "" : content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getDisplay() {
        return display;
    }

    public int getFavourites() {
        return favourites;
    }

    public int getHotCommentStatus() {
        return hotCommentStatus;
    }

    public long getHotListTotalSize() {
        return hotListTotalSize;
    }

    public int getId() {
        return id;
    }

    public List<Images> getImages() {
        return images;
    }

    public int getIndex() {
        return index;
    }

    public int getIsLike() {
        return isLike;
    }

    public List<PostFollowListBean> getLastestChildren() {
        return lastestChildren;
    }

    /**
     * Reads mLayoutType, which is declared further down and is a separate field from mType, the
     * one returned by getType.
     */
    public int getLayoutType() {
        return mLayoutType;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public long getParentId() {
        return parentId;
    }

    public int getPid() {
        return pid;
    }

    public PostBean getPost() {
        return post;
    }

    public String getPostTopic() {
        return postTopic;
    }

    /**
     * Both getQIndex and getqIndex return the same qIndex field, so either spelling gives the same
     * value.
     */
    public int getQIndex() {
        return qIndex;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public PostFollowListBean getQuoteFollow() {
        return quoteFollow;
    }

    public List<Cars> getRefCars() {
        return refCars;
    }

    public String getScore() {
        return score;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public int getType() {
        return mType;
    }

    public String getUid() {
        return uid;
    }

    public int getUnfoldState() {
        return mUnfoldState;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public UserAccBean getUser() {
        return user;
    }

    public int getVlength() {
        return vlength;
    }

    public String getVoice() {
        return voice;
    }

    public PostFollowListBean getqFollow() {
        return qFollow;
    }

    public int getqIndex() {
        return qIndex;
    }

    public boolean isHotShowMore() {
        return isHotShowMore;
    }

    /**
     * Declared among the methods but still an ordinary instance field. It is written only by
     * setLayoutType and read by getLayoutType.
     */
    public int mLayoutType;


    public boolean isShowMoreBtn() {
        return mShowMoreBtn;
    }

    public boolean isShowReferContent() {
        // True only when mUnfoldState is exactly 2. The default 0, or 1, or any other value gives
        // false.
        return mUnfoldState == 2;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBestCommentStatus(int bestCommentStatus) {
        this.bestCommentStatus = bestCommentStatus;
    }

    public void setBlankSpanceContent(String blankSpanceContent) {
        this.blankSpanceContent = blankSpanceContent;
    }

    public void setChildrenCount(long childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    public void setHotCommentStatus(int hotCommentStatus) {
        this.hotCommentStatus = hotCommentStatus;
    }

    public void setHotListTotalSize(long hotListTotalSize) {
        this.hotListTotalSize = hotListTotalSize;
    }

    public void setHotShowMore(boolean hotShowMore) {
        isHotShowMore = hotShowMore;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLastestChildren(List<PostFollowListBean> lastestChildren) {
        this.lastestChildren = lastestChildren;
    }

    /**
     * Writes mLayoutType, not mType, so getType is unchanged by this call.
     */
    public void setLayoutType(int layoutType) {
        this.mLayoutType = layoutType;
    }

    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPost(PostBean post) {
        this.post = post;
    }

    public void setPostTopic(String postTopic) {
        this.postTopic = postTopic;
    }

    /**
     * setQIndex and setqIndex both write qIndex, so whichever runs last decides what both getters
     * return.
     */
    public void setQIndex(int qIndex) {
        this.qIndex = qIndex;
    }

    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    public void setQuoteFollow(PostFollowListBean quoteFollow) {
        this.quoteFollow = quoteFollow;
    }

    public void setRefCars(List<Cars> refCars) {
        this.refCars = refCars;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setShowMoreBtn(boolean showMoreBtn) {
        mShowMoreBtn = showMoreBtn;
    }

    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnfoldState(int unfoldState) {
        mUnfoldState = unfoldState;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUser(UserAccBean user) {
        this.user = user;
    }

    public void setVlength(int vlength) {
        this.vlength = vlength;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setqFollow(PostFollowListBean qFollow) {
        this.qFollow = qFollow;
    }

    public void setqIndex(int qIndex) {
        this.qIndex = qIndex;
    }
}
