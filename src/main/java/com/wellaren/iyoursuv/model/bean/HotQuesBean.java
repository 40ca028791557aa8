/*
 * Gson holder for a question entry with author, content, counts and an audit status; isPassed and
 * isTop interpret that status with the constants declared here. Fields without @SerializedName
 * bind to keys spelled like the field under Gson's default naming.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class HotQuesBean {
    /**
     * Only AUDIT_STATUS_PASS and AUDIT_STATUS_TOP are used by methods here; the other two are left
     * for callers to compare.
     */
    public static final int AUDIT_STATUS_NO_PASS = -1;
    public static final int AUDIT_STATUS_WAITING = 0;
    public static final int AUDIT_STATUS_PASS = 1;
    public static final int AUDIT_STATUS_TOP = 2;

    @Expose
    @SerializedName("car_type")
    private String carType;

    @Expose
    private Integer comments;

    @Expose
    private String content;

    @Expose
    private String createtime;

    @Expose
    private Integer ctype;

    @Expose
    private Integer favourites;

    /**
     * Maps the key "hour_b4"; a plain integer as sent, not derived from createtime.
     */
    @Expose
    @SerializedName("hour_b4")
    private Integer hourB4;

    @Expose
    private String icon;

    @Expose
    private Integer id;

    @Expose
    private String nickname;

    @Expose
    private String qtype;

    /**
     * Boxed; isPassed and isTop pass it through ValueUnpackUtil.unpack before comparing, so they
     * do not unbox it directly.
     */
    @Expose
    private Integer status;

    @Expose
    private String uid;

    public String getCarType() {
        return carType;
    }

    public Integer getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public Integer getCtype() {
        return ctype;
    }

    public Integer getFavourites() {
        return favourites;
    }

    public Integer getHourB4() {
        return hourB4;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getQtype() {
        return qtype;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Exact match on 1 only: a status of 2 gives isPassed false and isTop true, so a caller that
     * treats both codes alike must test both.
     */
    public boolean isPassed() {
        return AUDIT_STATUS_PASS == ValueUnpackUtil.unpack(status);
    }

    /**
     * Compares the unpacked status with 2; any other value, including 1, gives false.
     */
    public boolean isTop() {
        return AUDIT_STATUS_TOP == ValueUnpackUtil.unpack(status);
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCtype(Integer ctype) {
        this.ctype = ctype;
    }

    public void setFavourites(Integer favourites) {
        this.favourites = favourites;
    }

    public void setHourB4(Integer hourB4) {
        this.hourB4 = hourB4;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
