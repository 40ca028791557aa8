/*
 * Request body for discussion-area calls. One class carries the fields for every operation, and
 * the op_type value, taken from the OP_ constants, tells the server which of them to read. Callers
 * set only the fields their operation needs, and the rest stay null or zero. The class never reads
 * its constants, so it does not check that a field fits the chosen operation.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;

import java.util.List;

public class DisscussOperationRqtData extends BaseNetRqtData {
    /**
     * The operation codes skip 17 to 19 and 23, and OP_GET_POST_CHOSENS below adds 24. A new code
     * must not reuse a number already listed.
     */
    public static final int OP_GET_POST_LIST        = 1;//求取获取精选讨论列表信息帖子列表
    public static final int OP_GET_FOLLOW_POST_LIST = 2;//获取跟帖讨论列表信息帖子列表
    public static final int OP_SEND_POST            = 3;//发送讨论信息
    public static final int OP_SEND_FOLLOW_POST     = 4;//发送跟帖
    public static final int OP_PRAISE_FOLLOW_POST   = 5;//点赞跟贴
    public static final int OP_MY_POST              = 6;//我的讨论
    public static final int OP_ESSENCE_AREA         = 7;//精品区讨论列表
    public static final int OP_MY_REPLY_POST        = 8;//我收到的回复
    public static final int OP_REPLY_POST_REMIND    = 9;//回复提醒开关
    public static final int OP_ATTENTION_SIGN       = 10;//签到，关注
    public static final int OP_GET_POST_TAGS_LIST   = 11;//获取讨论区标签列表
    public static final int OP_LEADER_VERIFY        = 12;//领导认证
    public static final int OP_GET_BRANCH_DETAIL    = 13;//获取分区信息
    public static final int OP_GET_AREAS_ATTENTIONED= 14;//关注分区
    public static final int OP_MANAGER_OP_DISCUSS   = 15;//领导帖子操作
    public static final int OP_SYSTEM_REMIND        = 16;//支持系统消息同步/拉取
    public static final int OP_GET_ATTENTION_DISCUSS= 20;//关注分区讨论帖列表
    public static final int OP_GET_SELECTION_DISCUSS= 21;//精选分区讨论帖列表
    public static final int OP_ADD_RICH_DISCUSS     = 22;

    /**
     * These groups reuse the small numbers 0, 1 and 2 across record, action, role and order codes,
     * so a value means nothing until you know which field it is placed in.
     */
    public static final int LASTEST_POST_RECORD     = 1;//获取关注人的最新讨论列表
    public static final int TOTAL_POST_RECORD       = 0;//获取所有的讨论列表

    public static final int ACTION_ATTENTION        = 1;//关注
    public static final int ACTION_CANCEL_ATTENTION = 2;//取消关注
    public static final int ACTION_SIGN_IN_TOTAL    = 3;//签到总数

    public static final int ROLE_LEADER             = 1;//讨论区领导
    public static final int ROLE_SECOND_LEADER      = 2;//领导二把手
    public static final int ORDER_DEFAULT           = 0;//默认排序
    public static final int ORDER_LAST_REPLY        = 1;//根据最后回复排序
    public static final int OP_GET_POST_CHOSENS     = 24;

    /**
     * Under Gson's default settings, a boxed Integer field that is null is left out of the JSON.
     * An unset order or tag id is therefore absent rather than sent as 0.
     */
    @Expose
    @SerializedName("op_type")
    private Integer mOpType;

    @Expose
    @SerializedName("atype")
    private Integer mAType;

    /**
     * themeId and eType are primitive ints, so they are always serialized, as 0 when never set.
     */
    @Expose
    @SerializedName("theme_id")
    private int themeId;//讨论主题ID

    @Expose
    @SerializedName("etype")
    private int eType;//讨论类型

    private List<PostSectionBean> sections;//发布或保存话题数据

    private List<String> cars;//车ID

    private String cover;

    @Expose
    @SerializedName("voice_data")
    private String voiceData;

    @Expose
    @SerializedName("order")
    private Integer mOrder;

    @Expose
    @SerializedName("tag_id")
    private Integer mTagId; // 话题ID

    @Expose
    @SerializedName("pageid")
    private Integer mPageId; // 页面ID

    @Expose
    @SerializedName("pid")
    private Integer mPid; // 帖子ID

    @Expose
    @SerializedName("pf_uid")
    private String mPfUid; //发帖者id

    @Expose
    @SerializedName("index")
    private Integer mIndex;

    @Expose
    @SerializedName("topic")
    private String mTopic; // 帖子标题

    @Expose
    @SerializedName("content")
    private String mContent; // 帖子内容

    @Expose
    @SerializedName("anonymous")
    private Integer mAnonymous; // 匿名

    /**
     * Gson writes the list elements in list order, and a null list is omitted like the Integer
     * fields.
     */
    @Expose
    @SerializedName("urls")
    private List<String> mUrls; // 帖子图片

    @Expose
    @SerializedName("tags")
    private List<Integer> mTags; // 帖子标签

    @Expose
    @SerializedName("role")
    private Integer mRole; // 领导身份

    private int flag;

    /**
     * setOpType takes a boxed Integer, so passing null leaves op_type out of the JSON under
     * default Gson settings.
     */
    public void setOpType(Integer opType) {
        mOpType = opType;
    }

    public Integer getOpType() {
        return mOpType;
    }

    public void setOrder(Integer order) {
        mOrder = order;
    }

    public Integer getOrder() {
        return mOrder;
    }

    public void setAType(Integer aType) {
        mAType = aType;
    }

    public Integer getAType() {
        return mAType;
    }

    public void setTagId(Integer tagId) {
        mTagId = tagId;
    }

    public Integer getTagId() {
        return mTagId;
    }

    public void setPageId(Integer pageId) {
        mPageId = pageId;
    }

    public Integer getPageId() {
        return mPageId;
    }

    public void setPid(Integer pid) {
        mPid = pid;
    }

    public Integer getPid() {
        return mPid;
    }

    public void setPfUid(String pfUid) {
        mPfUid = pfUid;
    }

    public String getPfUid() {
        return mPfUid;
    }

    public void setIndex(Integer index) {
        mIndex = index;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public void setTopic(String topic) {
        mTopic = topic;
    }

    public String getTopic() {
        return mTopic;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }

    public Integer getAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(Integer anonymous) {
        mAnonymous = anonymous;
    }

    /**
     * setUrls keeps the list passed in, not a copy, so later changes to that list still reach the
     * serialized request.
     */
    public void setUrls(List<String> urls) {
        mUrls = urls;
    }

    public List<String> getUrls() {
        return mUrls;
    }

    public void setTags(List<Integer> tags) {
        mTags = tags;
    }

    public List<Integer> getTags() {
        return mTags;
    }

    public void setRole(Integer role) {
        mRole = role;
    }

    public Integer getRole() {
        return mRole;
    }

    public int geteType() {
        return eType;
    }

    public void seteType(int eType) {
        this.eType = eType;
    }

    public String getVoiceData() {
        return voiceData;
    }

    public void setVoiceData(String voiceData) {
        this.voiceData = voiceData;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<String> getCars() {
        return cars;
    }

    public void setCars(List<String> cars) {
        this.cars = cars;
    }

    public int getThemeId() {
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * getSections returns the stored list itself, so changes made by the caller show up in the
     * request.
     */
    public List<PostSectionBean> getSections() {
        return sections;
    }

    public void setSections(List<PostSectionBean> sections) {
        this.sections = sections;
    }
}
