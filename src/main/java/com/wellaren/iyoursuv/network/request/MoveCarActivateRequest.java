/*
 * Collects a licence number, a code, a phone number, a uuid and two notice switches into one JSON
 * body. Fields without @SerializedName (code, phone, uuid) keep their Java names as keys, while
 * the others use snake_case keys.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class MoveCarActivateRequest {
    /**
     * Every field here is a reference type that starts null, so a caller can fill only the fields
     * a given call needs.
     */
    @SerializedName("car_license_num")
    public String carLicenseNum;
    public String code;
    public String phone;
    /**
     * phoneNotice and wxNotice are boxed, so leaving one null sends no value instead of 0, because
     * Gson omits nulls by default.
     */
    @SerializedName("phone_notice")
    public Integer phoneNotice;
    public String uuid;
    @SerializedName("wx_notice")
    public Integer wxNotice;

    public String getCarLicenseNum() {
        return carLicenseNum;
    }

    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPhoneNotice() {
        return phoneNotice;
    }

    public String getUuid() {
        return uuid;
    }

    public Integer getWxNotice() {
        return wxNotice;
    }

    public void setCarLicenseNum(String carLicenseNum) {
        this.carLicenseNum = carLicenseNum;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNotice(Integer phoneNotice) {
        this.phoneNotice = phoneNotice;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWxNotice(Integer wxNotice) {
        this.wxNotice = wxNotice;
    }
}
