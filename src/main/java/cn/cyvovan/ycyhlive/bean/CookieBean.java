/*
 * Plain holder of an authorised live account: key, domain, id, encryId, WeChat profile fields and
 * zbid. Each private field has a getter and setter that store and return the value unchanged with
 * no checks, so a field never set reads as null.
 */
package cn.cyvovan.ycyhlive.bean;

/**
 * The live account returned by a successful authorisation; LiveRoomActivity stores each field in SPUtils.
 */
public class CookieBean extends Entity {

    private String key;
    private String domain;
    /**
     * Every field here is a String, ids included, so a caller doing arithmetic or comparing with
     * an int id must parse the text first.
     */
    private String id;
    private String encryId;
    private String nickname;
    private String headimgurl;
    /**
     * openid and unionid carry the same names as in LoginInfoEntity, which holds the identity sent
     * for authorisation.
     */
    private String openid;
    private String unionid;
    private String province;
    private String country;
    private String city;
    /**
     * A String here, while LiveEntity holds zbId as an int, so moving a room id between the two
     * needs a conversion.
     */
    private String zbid;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEncryId() {
        return encryId;
    }

    public void setEncryId(String encryId) {
        this.encryId = encryId;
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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZbid() {
        return zbid;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }
}
