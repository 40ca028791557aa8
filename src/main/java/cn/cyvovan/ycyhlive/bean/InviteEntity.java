/*
 * Holds one user's id, nickname, avatar URL and RecommendCount, on top of Entity's response and
 * paging fields.
 */
package cn.cyvovan.ycyhlive.bean;

public class InviteEntity extends Entity {

    private int UserId;
    private String NickName;
    private String HeadImgUrl;
    /**
     * An int that defaults to 0 when never set.
     */
    private int RecommendCount;

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        HeadImgUrl = headImgUrl;
    }

    public int getRecommendCount() {
        return RecommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        RecommendCount = recommendCount;
    }
}
