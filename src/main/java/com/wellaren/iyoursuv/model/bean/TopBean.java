/*
 * Gson-mapped record of a user's uid, nickname, icon and car type, two verify status codes, a
 * favourites count, and three boxed numbers: num, rcount and time. It is pure data: no method does
 * more than read or write a single field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopBean {

    /**
     * car_type is the only renamed key. All other fields use their Java names as JSON keys,
     * including the underscored verify status fields.
     */
    @Expose
    @SerializedName("car_type")
    private String carType;
    /**
     * e_verify_status, f_verify_status and favourites are primitive ints. When the JSON lacks them
     * they stay 0 rather than null, so 0 cannot be told apart from absent.
     */
    @Expose
    private int e_verify_status;
    @Expose
    private int f_verify_status;
    @Expose
    private int favourites;
    @Expose
    private String icon;
    @Expose
    private String nickname;
    /**
     * num, rcount and time are boxed and stay null when missing, so callers must null-check them
     * before unboxing into int.
     */
    @Expose
    private Integer num;
    @Expose
    private Integer rcount;
    @Expose
    private Integer time;
    @Expose
    private String uid;

    public String getCarType() {
        return carType;
    }

    public int getE_verify_status() {
        return e_verify_status;
    }

    public int getF_verify_status() {
        return f_verify_status;
    }

    public int getFavourites() {
        return favourites;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getNum() {
        return num;
    }

    public Integer getRcount() {
        return rcount;
    }

    public Integer getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setE_verify_status(int e_verify_status) {
        this.e_verify_status = e_verify_status;
    }

    public void setF_verify_status(int f_verify_status) {
        this.f_verify_status = f_verify_status;
    }

    public void setFavourites(int favourites) {
        this.favourites = favourites;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setRcount(Integer rcount) {
        this.rcount = rcount;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
