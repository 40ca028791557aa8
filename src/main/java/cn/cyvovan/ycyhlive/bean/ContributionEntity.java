/*
 * Plain holder for one ranking row, a getter and setter per field and no logic.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * One row of a topic's reward (dashang) ranking: the user, sex (1 male, 2 female), city and the amount given.
 */
public class ContributionEntity extends Entity {

    private String nickname;
    private String headimgurl;
    /**
     * An int, so an unset value reads as 0, which is neither of the two codes.
     */
    private int sex;
    private String city;
    /**
     * Kept as a String, so the amount is shown as received and must be parsed before any sum or
     * comparison.
     */
    private String historyCash;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHistoryCash() {
        return historyCash;
    }

    public void setHistoryCash(String historyCash) {
        this.historyCash = historyCash;
    }
}
