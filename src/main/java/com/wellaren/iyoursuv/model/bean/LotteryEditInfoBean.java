/*
 * Bundles a username, a phone number, a wished car series id and a model string. The only
 * constructor takes all four, so no empty instance can be made this way. The setters then
 * overwrite single fields without any checks.
 */
package com.wellaren.iyoursuv.model.bean;

public class LotteryEditInfoBean {
    public String username;
    public String phone;
    public int willCarSeriesId;
    /**
     * The model is a free string while the series is an int id, and nothing here ties the two
     * together.
     */
    public String willCarModel;

    public LotteryEditInfoBean(String username, String phone, int willCarSeriesId, String willCarModel) {
        this.username = username;
        this.phone = phone;
        this.willCarSeriesId = willCarSeriesId;
        this.willCarModel = willCarModel;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getWillCarModel() {
        return willCarModel;
    }

    public int getWillCarSeriesId() {
        return willCarSeriesId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWillCarModel(String willCarModel) {
        this.willCarModel = willCarModel;
    }

    public void setWillCarSeriesId(int willCarSeriesId) {
        this.willCarSeriesId = willCarSeriesId;
    }
}
