package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Response describing which login methods an account has: password, phone, QQ and WeChat flags,
 * plus the phone number. Callers should use the hasBound methods and hasPassword(), which turn the
 * raw integer flags into booleans.
 */
public class AccBindingStatusResult {

    /**
     * 是否有密码 0 / 1
     */
    @SerializedName("has_password")
    public int hasPassword;
    /**
     * Flag fields are raw ints read from JSON; a missing key leaves them at 0.
     */
    public int phone;
    @SerializedName("phone_number")
    public String phoneNumber;
    public int qq;
    public int wx;

    public int getHasPassword() {
        return hasPassword;
    }

    public int getPhone() {
        return phone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getQq() {
        return qq;
    }

    public int getWx() {
        return wx;
    }

    /**
     * True only for exactly 1, so 0, a missing key or any other code all read as not bound.
     */
    public boolean hasBoundPhone() {
        return phone == 1;
    }

    public boolean hasBoundQq() {
        return qq == 1;
    }

    public boolean hasBoundWx() {
        return wx == 1;
    }

    /**
     * Shares its name with the field, which Java allows; like the other checks, it is true only
     * when the value is 1.
     */
    public boolean hasPassword() {
        return hasPassword == 1;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setPhone(int phone) {
        this.phone = phone;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }
}
