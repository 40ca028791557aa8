/*
 * Carries the decoded body of discussion-area replies in one wide record. Each field is a slot
 * that some request may fill, covering post lists, tag and manager data, notices, ads, rankings,
 * awards and live-show settings. Gson writes the fields by reflection, so JSON keys are the field
 * names unless @SerializedName gives another, and the setters play no part in decoding. Slots a
 * reply omits keep Java defaults: null for objects, lists and the boxed status, 0 for ints and
 * false for booleans. Callers read everything through getters, and getAwards is the only getter
 * that does more than return its field.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.ObronoManagersBean;
import com.wellaren.iyoursuv.model.bean.PostChosenBean;
import com.wellaren.iyoursuv.model.bean.PostChosenTypeBean;
import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostFollowTipDetailBean;
import com.wellaren.iyoursuv.model.bean.PostTagBannerBean;
import com.wellaren.iyoursuv.model.bean.PostTagNoticeBean;
import com.wellaren.iyoursuv.model.bean.PostTagUserInfoBean;
import com.wellaren.iyoursuv.model.bean.PostTagsBean;
import com.wellaren.iyoursuv.model.bean.PostUserTagBean;
import com.wellaren.iyoursuv.model.bean.RankingsBean;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.model.bean.TagMainManagerBean;
import com.wellaren.iyoursuv.model.bean.TagSubMangerBean;

import java.util.List;

/**
 * Every slot below is optional, so code that reads a list or bean here must allow for null, except
 * through getAwards.
 */
public class DiscussOperationNetRqtResult extends BaseResult{

    /**
     * Primitive, so a reply without postCount reads as 0, the same as a real count of zero.
     */
    private int postCount;

    /**
     * 该帖子算作是最新
     */
    private PostDetailBean postLatest;

    @Expose
    private AwardsBean awards;

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public PostDetailBean getPostLatest() {
        return postLatest;
    }

    public void setPostLatest(PostDetailBean postLatest) {
        this.postLatest = postLatest;
    }

    public void setPostTagUserInfo(PostTagUserInfoBean postTagUserInfo) {
        this.postTagUserInfo = postTagUserInfo;
    }

    public void setExistNewTip(boolean existNewTip) {
        this.existNewTip = existNewTip;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setPostDetail(List<PostDetailBean> postDetail) {
        this.postDetail = postDetail;
    }

    public void setPostFollowTipDetail(List<PostFollowTipDetailBean> postFollowTipDetail) {
        this.postFollowTipDetail = postFollowTipDetail;
    }

    public void setPostTags(List<PostTagsBean> postTags) {
        this.postTags = postTags;
    }

    public void setPostUserTags(List<PostUserTagBean> postUserTags) {
        this.postUserTags = postUserTags;
    }

    public void setSysNotice(List<SystemNoticeBean> sysNotice) {
        this.sysNotice = sysNotice;
    }

    public List<SystemNoticeBean> getSysNotice() {

        return sysNotice;
    }

    public List<PostUserTagBean> getPostUserTags() {
        return postUserTags;
    }

    public PostTagUserInfoBean getPostTagUserInfo() {
        return postTagUserInfo;
    }

    /**
     * Returns false both when the reply sends false and when it has no existNewTip key at all.
     */
    public boolean isExistNewTip() {
        return existNewTip;
    }

    public Integer getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public List<PostDetailBean> getPostDetail() {
        return postDetail;
    }

    public List<PostFollowTipDetailBean> getPostFollowTipDetail() {
        return postFollowTipDetail;
    }

    public List<PostTagsBean> getPostTags() {
        return postTags;
    }

    public List<ObronoManagersBean> getObronoManagers() {
        return obronoManagers;
    }

    public void setObronoManagers(List<ObronoManagersBean> obronoManagers) {
        this.obronoManagers = obronoManagers;
    }

    public List<TagMainManagerBean> getTagMainManager() {
        return tagMainManager;
    }

    public void setTagMainManager(List<TagMainManagerBean> tagMainManager) {
        this.tagMainManager = tagMainManager;
    }

    public List<TagSubMangerBean> getTagSubMangers() {
        return tagSubMangers;
    }

    public void setTagSubMangers(List<TagSubMangerBean> tagSubMangers) {
        this.tagSubMangers = tagSubMangers;
    }

    /**
     * Same type as postTagUserInfo but a separate field read from its own key postTag; filling one
     * never fills the other.
     */
    private PostTagUserInfoBean postTag;
    public PostTagUserInfoBean getPostTag() {           return postTag;}
    public void setPostTag(PostTagUserInfoBean postTag) {      this.postTag = postTag;  }

    @Expose
    private PostTagUserInfoBean postTagUserInfo;

    private int signInStatus;

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    @Expose
    private boolean existNewTip;

    /**
     * Boxed, so it stays null when the reply has no status; getStatus hands back that null, and
     * assigning the result to an int unboxes it and throws NullPointerException.
     */
    @Expose
    private Integer status;

    /**
     * Read from key message; null when the reply leaves it out.
     */
    private String message;

    private List<ObronoManagersBean> obronoManagers;

    private List<TagMainManagerBean> tagMainManager;

    private List<TagSubMangerBean> tagSubMangers;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Creates and stores an empty AwardsBean when none was decoded or set, so this never returns
     * null. Later calls return that same instance, so changes callers make to it persist; after
     * setAwards(null) the next read creates a fresh one.
     */
    public AwardsBean getAwards() {
        if(awards == null){
            awards = new AwardsBean();
        }
        return awards;
    }

    public void setAwards(AwardsBean awards) {
        this.awards = awards;
    }

    /**
     * Same element type as postDetail but read from its own key postRecommendDetail, so the two
     * lists are filled independently.
     */
    public List<PostDetailBean> getPostRecommendDetail() {
        return postRecommendDetail;
    }
    public void setPostRecommendDetail(List<PostDetailBean> postRecommendDetail) {
        this.postRecommendDetail = postRecommendDetail;
    }
    private List<PostDetailBean> postRecommendDetail;

    public int getCarClubFounderNumber() {
        return carClubFounderNumber;
    }

    public void setCarClubFounderNumber(int carClubFounderNumber) {
        this.carClubFounderNumber = carClubFounderNumber;
    }

    /**
     * Primitive, so 0 when absent, which cannot be told apart from a sent zero.
     */
    private int carClubFounderNumber;

    public List<PostTagBannerBean> getPostTagBanners() {
        return postTagBanners;
    }

    public void setPostTagBanners(List<PostTagBannerBean> postTagBanners) {
        this.postTagBanners = postTagBanners;
    }

    public List<PostTagNoticeBean> getPostTagNotices() {
        return postTagNotices;
    }

    public void setPostTagNotices(List<PostTagNoticeBean> postTagNotices) {
        this.postTagNotices = postTagNotices;
    }

    private List<PostTagBannerBean> postTagBanners;
    private List<PostTagNoticeBean> postTagNotices;

    /**
     * These three ad fields take their keys from the annotations (ads, ad, ad_banner), so renaming
     * the Java fields keeps decoding working while changing the strings breaks it.
     */
    @SerializedName("ads")
    private List<AdBean> mAdBeanList;

    @SerializedName("ad")
    private AdBean mAdBean;

    @SerializedName("ad_banner")
    private AdBean adBanner;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    private String hint;

    public List<AdBean> getAdBeanList() {
        return mAdBeanList;
    }

    public void setAdBeanList(List<AdBean> mAdBeanList) {
        this.mAdBeanList = mAdBeanList;
    }

    public AdBean getAdBean() {
        return mAdBean;
    }

    public void setAdBean(AdBean mAdBean) {
        this.mAdBean = mAdBean;
    }

    public List<PostChosenTypeBean> getPostChosenTypes() {
        return postChosenTypes;
    }

    public void setPostChosenTypes(List<PostChosenTypeBean> postChosenTypes) {
        this.postChosenTypes = postChosenTypes;
    }

    public List<PostChosenBean> getPostChosens() {
        return postChosens;
    }

    public void setPostChosens(List<PostChosenBean> postChosens) {
        this.postChosens = postChosens;
    }

    private List<PostChosenTypeBean> postChosenTypes;

    private List<PostChosenBean> postChosens;

    public AdBean getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(AdBean adBanner) {
        this.adBanner = adBanner;
    }

    /**
     * Snake-case keys map onto camelCase fields; the switch is 0 and the image URL null when the
     * reply leaves them out.
     */
    @SerializedName("new_live_show_switch")
    private int newLiveShowSwitch;

    @SerializedName("new_live_show_image_url")
    private String newLiveShowImageUrl;

    public int getNewLiveShowSwitch() {
        return newLiveShowSwitch;
    }

    public void setNewLiveShowSwitch(int newLiveShowSwitch) {
        this.newLiveShowSwitch = newLiveShowSwitch;
    }

    public String getNewLiveShowImageUrl() {
        return newLiveShowImageUrl;
    }

    public void setNewLiveShowImageUrl(String newLiveShowImageUrl) {
        this.newLiveShowImageUrl = newLiveShowImageUrl;
    }

    public List<RankingsBean> getRankingUnits() {
        return rankingUnits;
    }

    public void setRankingUnits(List<RankingsBean> rankingUnits) {
        this.rankingUnits = rankingUnits;
    }

    private List<RankingsBean> rankingUnits;

    /**
     * None of these lists has an initial value, so an omitted key gives null from the getters, not
     * an empty list.
     */
    @Expose
    private List<PostDetailBean> postDetail;
    @Expose
    private List<PostFollowTipDetailBean> postFollowTipDetail;
    @Expose
    private List<SystemNoticeBean> sysNotice;
    //标签的列表  相关
    @Expose
    private List<PostTagsBean> postTags;

    //帖子话题列表
    @Expose
    private List<PostUserTagBean> postUserTags;

    //请求状态码
    @Expose
    private Result result;
}
