/*
 * Plain data holder for one message's content. It is nested as the Msg field of MessageBean and
 * filled by Gson when MessageBean.fromJson parses incoming text. It only stores values and has no
 * checks or derived state.
 */
package cn.cyvovan.ycyhlive.bean.socket;

public class ContentBean {

    /**
     * Gson matches JSON keys to these field names exactly as written, case included, so renaming a
     * field such as Id or TopicId stops that key from being read. A missing key leaves an int at
     * 0, a boolean at false and a String at null.
     */
    private int Id;
    private int TopicId;
    private int userId;
    private String nickName;
    private int tuserId;
    private String tnickName;
    /**
     * ParentId and Ids are Strings, unlike the int ids around them, so they hold their JSON values
     * as text.
     */
    private String ParentId;
    private String content;
    private int msgtype;
    private boolean OnWall;
    private int showType;
    private int Praise;
    private int commentType;
    private String Ids;
    private int Duration;
    private int zbId;
    private boolean synch;
    private int state;
    /**
     * addtime is kept as the raw string from the message; nothing here parses it into a date.
     */
    private String addtime;
    private String MsgInfo;
    /**
     * These four are typed Object, so Gson fills them with its generic forms: a JSON object
     * becomes a map, an array becomes a list and a number becomes a Double. Callers must cast or
     * re-parse them.
     */
    private Object Msg;
    private Object UserInfo;
    private Object gift;
    private Object voice;

    public int getId() {
        return Id;
    }

    /**
     * Gson writes fields directly and does not call these setters, so logic added to a setter
     * won't run during parsing.
     */
    public void setId(int id) {
        Id = id;
    }

    public int getTopicId() {
        return TopicId;
    }

    public void setTopicId(int topicId) {
        TopicId = topicId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getTuserId() {
        return tuserId;
    }

    public void setTuserId(int tuserId) {
        this.tuserId = tuserId;
    }

    public String getTnickName() {
        return tnickName;
    }

    public void setTnickName(String tnickName) {
        this.tnickName = tnickName;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public boolean isOnWall() {
        return OnWall;
    }

    public void setOnWall(boolean onWall) {
        OnWall = onWall;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getPraise() {
        return Praise;
    }

    public void setPraise(int praise) {
        Praise = praise;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public String getIds() {
        return Ids;
    }

    public void setIds(String ids) {
        Ids = ids;
    }

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }

    public int getZbId() {
        return zbId;
    }

    public void setZbId(int zbId) {
        this.zbId = zbId;
    }

    public boolean isSynch() {
        return synch;
    }

    public void setSynch(boolean synch) {
        this.synch = synch;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getMsgInfo() {
        return MsgInfo;
    }

    public void setMsgInfo(String MsgInfo) {
        this.MsgInfo = MsgInfo;
    }

    public Object getMsg() {
        return Msg;
    }

    public void setMsg(Object Msg) {
        this.Msg = Msg;
    }

    public Object getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(Object UserInfo) {
        this.UserInfo = UserInfo;
    }

    public Object getVoice() {
        return voice;
    }

    public void setVoice(Object voice) {
        this.voice = voice;
    }

    public Object getGift() {
        return gift;
    }

    public void setGift(Object gift) {
        this.gift = gift;
    }
}
