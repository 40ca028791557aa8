/*
 * Plain holder of the WeChat profile fields, one getter and setter each with no logic.
 * YCYHAPI.authorize reads each getter into a form parameter, and its params helper turns a null
 * String into an empty field.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * The WeChat identity the app hands to the live module; it is sent to the server to authorise the user.
 */
public class LoginInfoEntity extends Entity {

    private String unionid;
    private String openid;
    private String headimgurl;
    /**
     * Integer rather than int, so it can be null; authorize passes it through String.valueOf, so a
     * null sex goes as the text "null" rather than as an empty field.
     */
    private Integer sex;
    private String nickname;
    private String city;
    private String province;
    private String country;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
