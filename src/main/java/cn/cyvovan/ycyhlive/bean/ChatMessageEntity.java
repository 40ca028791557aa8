/*
 * Holds one chat message record: ids and nicknames of the sender and of a second user, content,
 * type and display values, timing, and three loosely typed payloads. Every field sits behind a
 * plain getter and setter, on top of the Entity response fields.
 */
package cn.cyvovan.ycyhlive.bean;

public class ChatMessageEntity extends Entity {

    /**
     * Kept as a raw string; nothing here parses it.
     */
    private String MsgInfo;

    /**
     * Field names mix capitalisation (Id, TopicId, userId); the accessors use one camel-case
     * style, such as getId for Id.
     */
    private int Id;
    private int TopicId;
    private int userId;
    private String nickName;
    /**
     * tuserId and tnickName pair up the same way userId and nickName do.
     */
    private int tuserId;
    private String tnickName;
    /**
     * Unlike the other ids, ParentId is a String, so an absent value is null rather than 0.
     */
    private String ParentId;
    private String content;
    private int msgtype;
    /**
     * Booleans default to false, and unset int fields read 0, which cannot be told apart from a
     * real 0.
     */
    private boolean OnWall;
    private int showType;
    private int Praise;
    private int commentType;
    private String Ids;
    private int Duration;
    private int zbId;
    private boolean synch;
    /**
     * The time stays a string; any parsing or ordering is up to callers.
     */
    private String addtime;
    /**
     * UserInfo, voice and gift are typed Object, so callers must cast their values. Java
     * serialization of this Entity fails if one of them is not serializable.
     */
    private Object UserInfo;
    private Object voice;
    private Object gift;

    public String getMsgInfo() {
        return MsgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        MsgInfo = msgInfo;
    }

    public int getId() {
        return Id;
    }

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

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public Object getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(Object userInfo) {
        UserInfo = userInfo;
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
