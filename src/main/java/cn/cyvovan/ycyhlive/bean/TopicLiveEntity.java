/*
 * Holds one topic's data as a mutable bean. Every field is private and is reached only through a
 * plain getter and setter pair, with no validation, derivation or cross-field logic. Values go in
 * and come out unchanged, so any rule about ranges, formats or how fields relate must be kept by
 * the callers. A field that is never set keeps its Java default: 0 for int, false for boolean, and
 * null for String and Object.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * Field names mix lower-case and capitalised forms (Id, Rewards, Password, IsReward), while the
 * accessor names follow one regular pattern. So a mapper that reads fields by reflection sees
 * names such as Id and IsReward, and one that goes through the accessors sees the JavaBeans
 * property names. Renaming a field or an accessor can change which external keys match.
 */
public class TopicLiveEntity extends Entity {
    private int zbId;//直播Id
    private int userId;//用户Id
    private int Id;//话题id
    private String title;//话题标题
    /**
     * payfei and lastpayfei are independent. setPayfei does not copy the old value into
     * lastpayfei, so a caller that wants the previous amount kept must call setLastpayfei with
     * getPayfei() before overwriting payfei.
     */
    private int payfei;//打赏费用
    private int lastpayfei;//上一次打赏费用
    private int status;//状态
    /**
     * Stored as a whole int with no range check, so any value is kept as given, including
     * negatives or values above 100, and fractions cannot be held.
     */
    private int percentage;//百分比
    /**
     * comments, Rewards, praises and viewcts have no increment methods; each change replaces the
     * stored value through its setter. Adding one means reading with the getter and writing back
     * the sum, for example getPraises() of 4 written back as 5.
     */
    private int comments;//评论数
    private int Rewards;//打赏数
    private int praises;//点赞数
    private int viewcts;//观看数
    /**
     * Some on/off settings are boolean (IsReward, IsNoTalk, IsRemind, IsComment), others int
     * (isrecord, IsScreen, IsAudt). The int ones accept any number, so which values count as on is
     * decided by the code that reads them.
     */
    private boolean IsReward;//是否启用打赏
    private String remark;//直播公告
    /**
     * Kept and returned as the exact String passed to setPassword; no hashing, trimming or
     * comparison happens in this class, and PasswordWarn is stored separately with no link to it.
     */
    private String Password;//密码
    private String PasswordWarn;//密码提示
    private String QcodeUrl;//二维码
    private boolean IsNoTalk;//是否禁言
    private boolean IsRemind;//是否记录开始提醒
    /**
     * uuid, stream, appid and rtmp are independent Strings. Nothing here joins them into one
     * address, so each must be set on its own and each stays null until it is.
     */
    private String uuid;//推流Uuid
    private String stream;//推流stream
    private String appid;//编号
    private String rtmp;//推流rtmp
    private String activityid;//周边活动id
    private int isrecord;//是否录制
    private String tvurl;//建站地址
    private String videourl;//录播地址
    private int IsScreen;//屏蔽敏感词
    private int mininsnsId;
    private String guest;//讲师
    private String guestRemark;//讲师备注
    private int IsAudt;//是否审核
    private boolean IsComment;//是否开启评论
    /**
     * starttime, endtime and addtime are Strings, not date types. They are never parsed here, so
     * their format is whatever the setter received, and checks such as start before end must be
     * made elsewhere.
     */
    private String starttime;//开始时间
    private String endtime;//结束时间
    private String addtime;//添加时间
    private String TopicBanner;//滚动图片
    private int tag;
    private boolean IsGotoIntroduce;//介绍
    private boolean IsOpenForm;//是否开启表单
    private String FormUrl;//表单url
    private boolean IsCloseShare;//是否关闭分享
    private String Tail;//尾件
    private String ActivityIntro;//活动介绍
    private String LiveCooper;//协商
    /**
     * Typed as Object, so setBaseRoom accepts any value, including null, and getBaseRoom hands it
     * back uncast. Callers must check the runtime type before casting to avoid a
     * ClassCastException.
     */
    private Object BaseRoom;
    private String Posters;//海报
    private String PostersLinkUrl;//海报链接
    private String ScrollingText;//滚动文字
    private String RNameText;//融云名字
    private boolean openbuy;
    private int typeid;

    private String TplName;
    private String AuthCode;
    private boolean IsTestTopic;
    private boolean IsPopConcern;
    private String VerifyNo;
    private int sort;
    private String VideoNetUrl;
    private int Vouch;
    private String AudioBg;
    private int IsAudtComment;
    private boolean IsPrivate;
    private String ChildIntroduce;
    private boolean IsShareTopic;
    /**
     * The Relay fields are stored with no link to one another or to IsRelay. For example, a
     * RelayPrice set while IsRelay is 0 is kept as is, and RelayTime is an unparsed String like
     * the other times.
     */
    private int RelayId;//转发频道ID
    private int IsRelay;//是否转发频道
    private int IsPrivateRelay;//私密频道
    private int RelayPrice;
    private int RelayPersent;
    private int RelayAudt;
    private String RelayTime;
    private int RelayCount;
    private boolean IsOpenDanmaku;
    private String Skin;//皮肤
    private String AudioIntro;//音频介绍
    private boolean IsOpenDistri;
    private int cId;
    private int tagId;
    private int types;
    private int cTypes;
    private String topicAttr;

    public int getId() {
        return Id;
    }

    /**
     * The parameter id differs from the field Id only in case, and Java names are case-sensitive.
     * So the assignment reaches the field without this; the same pattern holds in every setter
     * whose field starts with a capital.
     */
    public void setId(int id) {
        Id = id;
    }

    /**
     * Under the JavaBeans decapitalize rule, a name whose first two letters are both upper-case
     * keeps its case. So this pair forms the property CId, not cId, and getCTypes and getRNameText
     * likewise give CTypes and RNameText.
     */
    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public int getCTypes() {
        return cTypes;
    }

    public void setCTypes(int cTypes) {
        this.cTypes = cTypes;
    }

    /**
     * Declared among the accessors rather than with the other fields. The placement has no effect,
     * because no field here has an initializer, so every field starts at its default whatever its
     * position.
     */
    private int modelType;

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getZbId() {
        return zbId;
    }

    public void setZbId(int zbId) {
        this.zbId = zbId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPayfei() {
        return payfei;
    }

    /**
     * Accepts any int, including zero and negatives; a zero payfei is stored like any other amount
     * and is not turned into an unset state.
     */
    public void setPayfei(int payfei) {
        this.payfei = payfei;
    }

    public int getLastpayfei() {
        return lastpayfei;
    }

    public void setLastpayfei(int lastpayfei) {
        this.lastpayfei = lastpayfei;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getRewards() {
        return Rewards;
    }

    public void setRewards(int rewards) {
        Rewards = rewards;
    }

    public int getPraises() {
        return praises;
    }

    public void setPraises(int praises) {
        this.praises = praises;
    }

    public int getViewcts() {
        return viewcts;
    }

    public void setViewcts(int viewcts) {
        this.viewcts = viewcts;
    }

    /**
     * Boolean getters put the is prefix in front of the field name, giving isIsReward. JavaBeans
     * decapitalizes IsReward to isReward, so the property is isReward and pairs with setIsReward.
     */
    public boolean isIsReward() {
        return IsReward;
    }

    public void setIsReward(boolean isReward) {
        IsReward = isReward;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPasswordWarn() {
        return PasswordWarn;
    }

    public void setPasswordWarn(String passwordWarn) {
        PasswordWarn = passwordWarn;
    }

    public String getQcodeUrl() {
        return QcodeUrl;
    }

    public void setQcodeUrl(String qcodeUrl) {
        QcodeUrl = qcodeUrl;
    }

    /**
     * Named on the same pattern as isIsReward, so the JavaBeans property is isNoTalk. Any external
     * key naming this flag must match that form rather than the field name IsNoTalk.
     */
    public boolean isIsNoTalk() {
        return IsNoTalk;
    }

    public void setIsNoTalk(boolean isNoTalk) {
        IsNoTalk = isNoTalk;
    }

    public boolean isIsRemind() {
        return IsRemind;
    }

    public void setIsRemind(boolean isRemind) {
        IsRemind = isRemind;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getRtmp() {
        return rtmp;
    }

    public void setRtmp(String rtmp) {
        this.rtmp = rtmp;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public int getIsrecord() {
        return isrecord;
    }

    public void setIsrecord(int isrecord) {
        this.isrecord = isrecord;
    }

    public String getTvurl() {
        return tvurl;
    }

    public void setTvurl(String tvurl) {
        this.tvurl = tvurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public int getIsScreen() {
        return IsScreen;
    }

    public void setIsScreen(int isScreen) {
        IsScreen = isScreen;
    }

    public int getMininsnsId() {
        return mininsnsId;
    }

    public void setMininsnsId(int mininsnsId) {
        this.mininsnsId = mininsnsId;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getGuestRemark() {
        return guestRemark;
    }

    public void setGuestRemark(String guestRemark) {
        this.guestRemark = guestRemark;
    }

    public int getIsAudt() {
        return IsAudt;
    }

    /**
     * IsAudt is an int while the related IsComment is a boolean, so a caller moving a value
     * between them must convert explicitly. For example, 1 becomes true only if the reading code
     * treats non-zero as on.
     */
    public void setIsAudt(int isAudt) {
        IsAudt = isAudt;
    }

    public boolean isIsComment() {
        return IsComment;
    }

    public void setIsComment(boolean isComment) {
        IsComment = isComment;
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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getTopicBanner() {
        return TopicBanner;
    }

    public void setTopicBanner(String topicBanner) {
        TopicBanner = topicBanner;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isIsGotoIntroduce() {
        return IsGotoIntroduce;
    }

    public void setIsGotoIntroduce(boolean isGotoIntroduce) {
        IsGotoIntroduce = isGotoIntroduce;
    }

    /**
     * IsOpenForm and FormUrl are set separately. Turning the flag on does not require a FormUrl,
     * which stays null unless setFormUrl is called.
     */
    public boolean isIsOpenForm() {
        return IsOpenForm;
    }

    public void setIsOpenForm(boolean isOpenForm) {
        IsOpenForm = isOpenForm;
    }

    public String getFormUrl() {
        return FormUrl;
    }

    public void setFormUrl(String formUrl) {
        FormUrl = formUrl;
    }

    public boolean isIsCloseShare() {
        return IsCloseShare;
    }

    public void setIsCloseShare(boolean isCloseShare) {
        IsCloseShare = isCloseShare;
    }

    public String getTail() {
        return Tail;
    }

    public void setTail(String tail) {
        Tail = tail;
    }

    public String getActivityIntro() {
        return ActivityIntro;
    }

    public void setActivityIntro(String activityIntro) {
        ActivityIntro = activityIntro;
    }

    public String getLiveCooper() {
        return LiveCooper;
    }

    public void setLiveCooper(String liveCooper) {
        LiveCooper = liveCooper;
    }

    public Object getBaseRoom() {
        return BaseRoom;
    }

    public void setBaseRoom(Object baseRoom) {
        BaseRoom = baseRoom;
    }

    public String getPosters() {
        return Posters;
    }

    public void setPosters(String posters) {
        Posters = posters;
    }

    public String getPostersLinkUrl() {
        return PostersLinkUrl;
    }

    public void setPostersLinkUrl(String postersLinkUrl) {
        PostersLinkUrl = postersLinkUrl;
    }

    public String getScrollingText() {
        return ScrollingText;
    }

    public void setScrollingText(String scrollingText) {
        ScrollingText = scrollingText;
    }

    public String getRNameText() {
        return RNameText;
    }

    /**
     * The parameter rNameText and the field RNameText differ only in the case of the first letter,
     * so the assignment writes the field and not the parameter.
     */
    public void setRNameText(String rNameText) {
        RNameText = rNameText;
    }

    /**
     * Unlike the capitalised Is flags, openbuy is lower-case, so its getter is isOpenbuy and its
     * property is openbuy, with no doubled is.
     */
    public boolean isOpenbuy() {
        return openbuy;
    }

    public void setOpenbuy(boolean openbuy) {
        this.openbuy = openbuy;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTplName() {
        return TplName;
    }

    public void setTplName(String tplName) {
        TplName = tplName;
    }

    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    public boolean isIsTestTopic() {
        return IsTestTopic;
    }

    public void setIsTestTopic(boolean isTestTopic) {
        IsTestTopic = isTestTopic;
    }

    public boolean isIsPopConcern() {
        return IsPopConcern;
    }

    public void setIsPopConcern(boolean isPopConcern) {
        IsPopConcern = isPopConcern;
    }

    public String getVerifyNo() {
        return VerifyNo;
    }

    public void setVerifyNo(String verifyNo) {
        VerifyNo = verifyNo;
    }

    /**
     * Stored with no range or uniqueness check. Two topics may hold the same sort value, and
     * nothing in this class orders instances by it.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getVideoNetUrl() {
        return VideoNetUrl;
    }

    public void setVideoNetUrl(String videoNetUrl) {
        VideoNetUrl = videoNetUrl;
    }

    public int getVouch() {
        return Vouch;
    }

    public void setVouch(int vouch) {
        Vouch = vouch;
    }

    public String getAudioBg() {
        return AudioBg;
    }

    public void setAudioBg(String audioBg) {
        AudioBg = audioBg;
    }

    /**
     * IsAudtComment is an int like IsAudt, while IsComment is a boolean. The three are stored
     * separately, and setting one never changes another.
     */
    public int getIsAudtComment() {
        return IsAudtComment;
    }

    public void setIsAudtComment(int isAudtComment) {
        IsAudtComment = isAudtComment;
    }

    public boolean isIsPrivate() {
        return IsPrivate;
    }

    public void setIsPrivate(boolean isPrivate) {
        IsPrivate = isPrivate;
    }

    public String getChildIntroduce() {
        return ChildIntroduce;
    }

    public void setChildIntroduce(String childIntroduce) {
        ChildIntroduce = childIntroduce;
    }

    public boolean isIsShareTopic() {
        return IsShareTopic;
    }

    public void setIsShareTopic(boolean isShareTopic) {
        IsShareTopic = isShareTopic;
    }

    public int getRelayId() {
        return RelayId;
    }

    public void setRelayId(int relayId) {
        RelayId = relayId;
    }

    public int getIsRelay() {
        return IsRelay;
    }

    public void setIsRelay(int isRelay) {
        IsRelay = isRelay;
    }

    public int getIsPrivateRelay() {
        return IsPrivateRelay;
    }

    public void setIsPrivateRelay(int isPrivateRelay) {
        IsPrivateRelay = isPrivateRelay;
    }

    public int getRelayPrice() {
        return RelayPrice;
    }

    public void setRelayPrice(int relayPrice) {
        RelayPrice = relayPrice;
    }

    public int getRelayPersent() {
        return RelayPersent;
    }

    public void setRelayPersent(int relayPersent) {
        RelayPersent = relayPersent;
    }

    public int getRelayAudt() {
        return RelayAudt;
    }

    public void setRelayAudt(int relayAudt) {
        RelayAudt = relayAudt;
    }

    public String getRelayTime() {
        return RelayTime;
    }

    public void setRelayTime(String relayTime) {
        RelayTime = relayTime;
    }

    public int getRelayCount() {
        return RelayCount;
    }

    public void setRelayCount(int relayCount) {
        RelayCount = relayCount;
    }

    public boolean isIsOpenDanmaku() {
        return IsOpenDanmaku;
    }

    public void setIsOpenDanmaku(boolean isOpenDanmaku) {
        IsOpenDanmaku = isOpenDanmaku;
    }

    public String getSkin() {
        return Skin;
    }

    public void setSkin(String skin) {
        Skin = skin;
    }

    public String getAudioIntro() {
        return AudioIntro;
    }

    public void setAudioIntro(String audioIntro) {
        AudioIntro = audioIntro;
    }

    public boolean isIsOpenDistri() {
        return IsOpenDistri;
    }

    public void setIsOpenDistri(boolean isOpenDistri) {
        IsOpenDistri = isOpenDistri;
    }

    public String getTopicAttr() {
        return topicAttr;
    }

    /**
     * Stored as one String. Any structure inside it is neither parsed nor checked here, so a
     * malformed value is only found by the code that reads it.
     */
    public void setTopicAttr(String topicAttr) {
        this.topicAttr = topicAttr;
    }
}
