/*
 * Describes one code entry nested in MoveCarBindListBean.parkCodes and decoded by Gson. Every
 * field is a String, including active_time, createtime and updatetime, so no date parsing happens
 * here and absent keys leave nulls. createtime, uid, updatetime and uuid have no annotation and
 * rely on keys matching the field names.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class MoveCarParkCodeBean {

    @SerializedName("active_time")
    public String activeTime;
    @SerializedName("car_license_num")
    public String carLicenseNum;
    public String createtime;
    @SerializedName("park_phone")
    public String parkPhone;
    @SerializedName("qr_code")
    public String qrCode;
    /**
     * uid and uuid are read from two distinct keys and stored independently; nothing here relates
     * one to the other.
     */
    public String uid;
    public String updatetime;
    public String uuid;

    public String getActiveTime() {
        return activeTime;
    }

    public String getCarLicenseNum() {
        return carLicenseNum;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getParkPhone() {
        return parkPhone;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setCarLicenseNum(String carLicenseNum) {
        this.carLicenseNum = carLicenseNum;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setParkPhone(String parkPhone) {
        this.parkPhone = parkPhone;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
