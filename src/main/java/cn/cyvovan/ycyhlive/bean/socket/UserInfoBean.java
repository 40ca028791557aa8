/*
 * Data holder for the user details carried in a MessageBean's UserInfo field. Gson fills it field
 * by field during MessageBean.fromJson, and callers read it through its getters.
 */
package cn.cyvovan.ycyhlive.bean.socket;

public class UserInfoBean {

    /**
     * Keys are matched to these exact field names, so State, TopicId, RoleId and the other
     * capitalised names must stay as spelled to keep being read.
     */
    private int userId;
    /**
     * nickname is lower-case here, unlike nickName in ContentBean, so each class reads its own
     * spelling of the key.
     */
    private String nickname;
    private String headimgurl;
    private int State;
    private int TopicId;
    private int RoleId;
    private String RoleName;
    private int zbId;
    /**
     * LuckDraw and blockall are plain ints with no meaning fixed here; an absent key leaves them
     * at 0, as with every other int field.
     */
    private int LuckDraw;
    private int RelayTopicId;
    private int blockall;
    /**
     * tpaddtime stays the raw string from the JSON and is never parsed into a time here.
     */
    private String tpaddtime;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getTopicId() {
        return TopicId;
    }

    public void setTopicId(int TopicId) {
        this.TopicId = TopicId;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int RoleId) {
        this.RoleId = RoleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public int getZbId() {
        return zbId;
    }

    public void setZbId(int zbId) {
        this.zbId = zbId;
    }

    public int getLuckDraw() {
        return LuckDraw;
    }

    public void setLuckDraw(int LuckDraw) {
        this.LuckDraw = LuckDraw;
    }

    public int getRelayTopicId() {
        return RelayTopicId;
    }

    public void setRelayTopicId(int RelayTopicId) {
        this.RelayTopicId = RelayTopicId;
    }

    public int getBlockall() {
        return blockall;
    }

    public void setBlockall(int blockall) {
        this.blockall = blockall;
    }

    public String getTpaddtime() {
        return tpaddtime;
    }

    public void setTpaddtime(String tpaddtime) {
        this.tpaddtime = tpaddtime;
    }
}
