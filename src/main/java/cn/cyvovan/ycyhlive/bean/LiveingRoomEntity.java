/*
 * Holds one live room's settings as private fields, each with a getter and setter and no other
 * logic. Nothing is computed, checked or linked between fields, so each value is exactly what the
 * last setter call or deserializer stored. Pictures and codes are kept as strings, on/off switches
 * mostly as booleans, and multi-way modes as int codes. Fields never set keep Java defaults: 0,
 * false or null.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * 直播间
 */
public class LiveingRoomEntity extends Entity{

/**
 * If Gson fills this object, it matches JSON keys to these declared field names exactly, case
 * included; renaming Id to id, for example, would leave it at 0 when the payload is keyed "Id".
 */
private int Id;
private int userId;
private String Name;
private String Descript;
/**
 * The strings from LogoImg down to Cover_endLive are stored as given, with no format or emptiness
 * check, so code that loads them must handle null itself.
 */
private String LogoImg;
private String bgImg;
private String zbQRCode;
private String MyQRName;
private String MyQRCode;
private String Poster;
private String AudioBg;
private String Cover_notBegin;
private String Cover_notSignal;
private String Cover_endLive;
private boolean IsReward;	//是否开启打赏功能
/**
 * The setter stores any int, so a value such as 150 or -5 passes unchecked; code that splits an
 * amount must bound it itself.
 */
private int percentage; //打赏分成百分比
private boolean state;      //翻译 true为启动
private int mininsnsId;     //专属小程序
/**
 * Cash and HistoryCash are separate ints; nothing in this class updates one from the other.
 */
private int Cash;           //提现点亮率
private int HistoryCash;            //历史提现点亮率
private boolean IsTranslate;            //是否启用翻译js
private boolean IsAdminCreate;          //是否管理员添加
private boolean IsShareMoney;           //是否开启分享赚钱
/**
 * Kept apart from IsShareMoney: a nonzero percent can sit alongside a switch that is off, because
 * no setter ties the two.
 */
private int SharePrecent;               //分享赚钱百分比
private boolean Isopenvip;              //是否开启vip
/**
 * Kept as raw text with no date parsing, so any ordering done on it directly is string ordering.
 */
private String addtime;                 //直播间创建时间
private String ServerId;                //第三方唯一识别ID
private String AppId;                   //第三方
    private String AppSecret;
    private String TemplateId;          //模板消息ID
    private String TemplateMoney;
    private String TongJiFangShi;       //统计方式ID
    private boolean IsTopicCreateMsgTip;    //话题消息提醒
    private boolean	IsThirdBind;            //是否绑定第三方
    private boolean IsAllowShare;           //是否可分享
    /**
     * Any value outside the three listed codes, including the default 0, is stored as is, and
     * readers decide how to treat it.
     */
    private int		IsAllowRelay;           //转载 1.可编辑 2.可编辑不可改作者 3.不可编辑
    private String	TplName;                //顶部模板名
    private int CustomerType;               //开通功能
    private String ScrollingText;           //滚动条
    private String BusinessContent;         //第三方js
    private boolean IsConcernLook;          //是否允许未关注的用户查看专栏文章
    /**
     * The default 0 equals the first listed code, so an object whose zbtypes was never set reads
     * as that case.
     */
    private int zbtypes;                    //0非cps直播间  1可供inin 群主专用的cps（主站）  2 群辅的cps（主站）  3 采用微信第三方处理的cps  4  采用微站授权处理的cps
    private String Industry;                //所属行业
    /**
     * islcps, IsAuth and IsKFChat are ints, unlike the boolean Is* fields above, so their getters
     * are getX rather than isX, and Gson would not map a JSON true or false onto them.
     */
    private int islcps;
    private int IsAuth;
    private int IsKFChat; //是否支持聊天
    private boolean IsOpenChannelCat;
    /**
     * A plain count, 0 when not supplied; nothing here increments it.
     */
    private int followUsers;

    public int getFollowUsers() {
        return followUsers;
    }

    public void setFollowUsers(int followUsers) {
        // this. is needed here because the parameter has the same name as the field; setters for
        // capitalised fields omit it, since their lowercase parameter does not shadow the field.
        this.followUsers = followUsers;
    }

    /**
     * Boolean getters are named isIs plus the rest of the field name, so JavaBeans introspection
     * reports this property as isOpenChannelCat, and code that binds by accessor name must use
     * that form.
     */
    public boolean isIsOpenChannelCat() {
        return IsOpenChannelCat;
    }

    public void setIsOpenChannelCat(boolean isOpenChannelCat) {
        IsOpenChannelCat = isOpenChannelCat;
    }

    public int getIsKFChat() {
        return IsKFChat;
    }

    public void setIsKFChat(int isKFChat) {
        IsKFChat = isKFChat;
    }

    public int getIsAuth() {
        return IsAuth;
    }

    public void setIsAuth(int isAuth) {
        IsAuth = isAuth;
    }

    public int getIslcps() {
        return islcps;
    }

    public void setIslcps(int islcps) {
        this.islcps = islcps;
    }

    public String getIndustry() {
        return Industry;
    }

    public void setIndustry(String industry) {
        Industry = industry;
    }

    public int getZbtypes() {
        return zbtypes;
    }

    public void setZbtypes(int zbtypes) {
        this.zbtypes = zbtypes;
    }

    public boolean isIsConcernLook() {
        return IsConcernLook;
    }

    public void setIsConcernLook(boolean isConcernLook) {
        IsConcernLook = isConcernLook;
    }

    public String getBusinessContent() {
        return BusinessContent;
    }

    public void setBusinessContent(String businessContent) {
        BusinessContent = businessContent;
    }

    public String getScrollingText() {
        return ScrollingText;
    }

    public void setScrollingText(String scrollingText) {
        ScrollingText = scrollingText;
    }

    public int getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(int customerType) {
        CustomerType = customerType;
    }

    public String getTplName() {
        return TplName;
    }

    public void setTplName(String tplName) {
        TplName = tplName;
    }

    public int getIsAllowRelay() {
        return IsAllowRelay;
    }

    public void setIsAllowRelay(int isAllowRelay) {
        IsAllowRelay = isAllowRelay;
    }

    public boolean isIsAllowShare() {
        return IsAllowShare;
    }

    public void setIsAllowShare(boolean isAllowShare) {
        IsAllowShare = isAllowShare;
    }

    public boolean isIsThirdBind() {
        return IsThirdBind;
    }

    public void setIsThirdBind(boolean isThirdBind) {
        IsThirdBind = isThirdBind;
    }

    public boolean isIsTopicCreateMsgTip() {
        return IsTopicCreateMsgTip;
    }

    public void setIsTopicCreateMsgTip(boolean isTopicCreateMsgTip) {
        IsTopicCreateMsgTip = isTopicCreateMsgTip;
    }

    public String getTongJiFangShi() {
        return TongJiFangShi;
    }

    public void setTongJiFangShi(String tongJiFangShi) {
        TongJiFangShi = tongJiFangShi;
    }

    public String getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(String templateId) {
        TemplateId = templateId;
    }

    public String getTemplateMoney() {
        return TemplateMoney;
    }

    public void setTemplateMoney(String templateMoney) {
        TemplateMoney = templateMoney;
    }

    public String getAppId() {
        return AppId;
    }

    public void setAppId(String appId) {
        AppId = appId;
    }

    public String getAppSecret() {
        return AppSecret;
    }

    public void setAppSecret(String appSecret) {
        AppSecret = appSecret;
    }

    public String getServerId() {
        return ServerId;
    }

    public void setServerId(String serverId) {
        ServerId = serverId;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Here the field is Isopenvip with a lowercase o, so the accessor pair is isIsopenvip and
     * setIsopenvip, not isIsOpenVip.
     */
    public boolean isIsopenvip() {
        return Isopenvip;
    }

    public void setIsopenvip(boolean isopenvip) {
        Isopenvip = isopenvip;
    }

    public int getSharePrecent() {
        return SharePrecent;
    }

    public void setSharePrecent(int sharePrecent) {
        SharePrecent = sharePrecent;
    }

    public boolean isIsShareMoney() {
        return IsShareMoney;
    }

    public void setIsShareMoney(boolean isShareMoney) {
        IsShareMoney = isShareMoney;
    }

    public boolean isIsAdminCreate() {
        return IsAdminCreate;
    }

    public void setIsAdminCreate(boolean isAdminCreate) {
        IsAdminCreate = isAdminCreate;
    }

    public boolean isIsTranslate() {
        return IsTranslate;
    }

    public void setIsTranslate(boolean isTranslate) {
        IsTranslate = isTranslate;
    }

    public int getHistoryCash() {
        return HistoryCash;
    }

    public void setHistoryCash(int historyCash) {
        HistoryCash = historyCash;
    }

    public int getCash() {
        return Cash;
    }

    public void setCash(int cash) {
        Cash = cash;
    }

    public int getMininsnsId() {
        return mininsnsId;
    }

    public void setMininsnsId(int mininsnsId) {
        this.mininsnsId = mininsnsId;
    }

    /**
     * Unlike the other switches, this getter is isState, following the field name state.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public boolean isIsReward() {
        return IsReward;
    }

    public void setIsReward(boolean isReward) {
        IsReward = isReward;
    }

    public String getCover_endLive() {
        return Cover_endLive;
    }

    public void setCover_endLive(String cover_endLive) {
        Cover_endLive = cover_endLive;
    }

    public String getCover_notSignal() {
        return Cover_notSignal;
    }

    public void setCover_notSignal(String cover_notSignal) {
        Cover_notSignal = cover_notSignal;
    }

    public String getCover_notBegin() {
        return Cover_notBegin;
    }

    public void setCover_notBegin(String cover_notBegin) {
        Cover_notBegin = cover_notBegin;
    }

    public String getAudioBg() {
        return AudioBg;
    }

    public void setAudioBg(String audioBg) {
        AudioBg = audioBg;
    }

    public String getPoster() {
        return Poster;
    }

    public void setPoster(String poster) {
        Poster = poster;
    }

    public String getMyQRCode() {
        return MyQRCode;
    }

    public void setMyQRCode(String myQRCode) {
        MyQRCode = myQRCode;
    }

    public String getMyQRName() {
        return MyQRName;
    }

    public void setMyQRName(String myQRName) {
        MyQRName = myQRName;
    }

    public String getZbQRCode() {
        return zbQRCode;
    }

    public void setZbQRCode(String zbQRCode) {
        this.zbQRCode = zbQRCode;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getLogoImg() {
        return LogoImg;
    }

    public void setLogoImg(String logoImg) {
        LogoImg = logoImg;
    }

    public String getDescript() {
        return Descript;
    }

    public void setDescript(String descript) {
        Descript = descript;
    }

    /**
     * May return null when the name was never set; callers that display it must guard for that.
     */
    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 for an object whose Id was never set, which cannot be told apart from a stored id
     * of 0.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }
}
