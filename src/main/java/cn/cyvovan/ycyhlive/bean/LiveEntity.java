package cn.cyvovan.ycyhlive.bean;

/**
 * A live topic as the player screen reads it: ids, the stream's appid/stream pair, the play status
 * (0 live, 1 replay), and the title, remark and poster used for sharing. Also sent in push payloads.
 */
public class LiveEntity extends Entity {

    /**
     * Other fields and getters in this class carry no comment; only the ones below hold a rule.
     */
    private int id;
    /**
     * YCYHAPI sends a room id under this same name, zbId.
     */
    private int zbId;
    private int userId;
    /**
     * Paired with stream; getPlayLocation and getLivePlayUrl both take this pair to find where the
     * stream plays.
     */
    private String appid;
    private String stream;
    /**
     * An int field defaults to 0, so an entity whose status was never set reads as live, not
     * replay.
     */
    private int status;
    private String title;
    private String remark;
    private String sharePhoto;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSharePhoto() {
        return sharePhoto;
    }

    public void setSharePhoto(String sharePhoto) {
        this.sharePhoto = sharePhoto;
    }
}
