package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request to move the account to a new phone: the login keys of the new phone (phone, captcha)
 * plus the old phone and its code.
 */
public class BoundPhoneModifyRequest extends LoginRequest {

    /**
     * The keys inherited from LoginRequest must not reuse code or old_phone, because Gson rejects
     * a duplicate key within one hierarchy.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("old_phone")
    public String oldPhone;

    public void setCode(String code) {
        this.code = code;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }
}
