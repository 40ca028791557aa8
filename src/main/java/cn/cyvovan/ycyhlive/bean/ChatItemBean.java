/*
 * Models one chat list entry with a sender, message text, time, avatar URL, type code, tag and
 * user id. Four constructors set progressively more fields, and fields a constructor does not take
 * stay null. The msgType constants give the known type codes. JSONModel supplies toJsonString.
 */
package cn.cyvovan.ycyhlive.bean;

public class ChatItemBean extends JSONModel{

    /**
     * The codes are not contiguous (0, 1, 2, 7, 13, 15, 16), and msgType is a plain int, so
     * nothing here rejects an unlisted value.
     */
    public static final int MSG_SYSTEM = 0;
    public static final int MSG_NORMAL = 1;
    public static final int MSG_IMG = 2;
    public static final int MSG_END = 7;
    public static final int MSG_HONGBAOMESSAGE = 13;
    public static final int MSG_HONGBAO = 15;
    public static final int MSG_ZHIFU = 16;

    private int id;
    private String name;
    private String message;
    private String messageHb;
    private String time;
    private String logoUrl;
    private int msgType;
    private String tag;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Set only by the last two constructors or setUserId; otherwise it is null.
     */
    private String UserId;

    /**
     * Leaves tag, messageHb and UserId null.
     */
    public ChatItemBean(int id, String name, String message, String time, String logoUrl, int msgType) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.time = time;
        this.logoUrl = logoUrl;
        this.msgType = msgType;
    }
    /**
     * Like the six-argument form, but also sets tag.
     */
    public ChatItemBean(int id, String name, String message, String time, String logoUrl, int msgType, String tag) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.time = time;
        this.logoUrl = logoUrl;
        this.msgType = msgType;
        this.tag=tag;
    }
    /**
     * Adds userId as the last argument; messageHb stays null.
     */
    public ChatItemBean(int id, String name, String message, String time, String logoUrl, int msgType, String tag,String userId ) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.time = time;
        this.logoUrl = logoUrl;
        this.msgType = msgType;
        this.tag=tag;
        this.UserId=userId;
    }
    /**
     * messageHb comes before userId, and both are Strings, so swapping them still compiles. No
     * no-argument constructor is declared, so code must always use one of these four.
     */
    public ChatItemBean(int id, String name, String message, String time, String logoUrl, int msgType, String tag, String messageHb, String userId ) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.messageHb = messageHb;
        this.time = time;
        this.logoUrl = logoUrl;
        this.msgType = msgType;
        this.tag=tag;
        this.UserId=userId;
    }

    public String getMessageHb() {
        return messageHb;
    }

    public void setMessageHb(String messageHb) {
        this.messageHb = messageHb;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
