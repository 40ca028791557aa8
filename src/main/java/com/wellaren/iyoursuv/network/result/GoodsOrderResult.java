/*
 * Holds the reply to placing a goods order as Gson parses it: the order number, a payment
 * signature string, an int pay type, a wxapp pay path and the privilege-card flag. Gson fills the
 * public fields through their @SerializedName keys, and the getters and setters only read and
 * write them.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class GoodsOrderResult {
    // 如果是1 代表要开通权益卡
    @SerializedName("is_open_privilege_card")
    public int isOpenPrivilegeCard;

    @SerializedName("order_no")
    public String orderNo;

    @SerializedName("pay_sign")
    public String paySign;

    /**
     * No helper interprets payType here, and it stays 0 when pay_type is absent.
     */
    @SerializedName("pay_type")
    public int payType;

    @SerializedName("wxapp_pay_path")
    public String wxAppPayPath;

    public int getIsOpenPrivilegeCard() {
        return isOpenPrivilegeCard;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaySign() {
        return paySign;
    }

    public int getPayType() {
        return payType;
    }

    public String getWxAppPayPath() {
        return wxAppPayPath;
    }

    public void setIsOpenPrivilegeCard(int isOpenPrivilegeCard) {
        this.isOpenPrivilegeCard = isOpenPrivilegeCard;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setWxAppPayPath(String wxAppPayPath) {
        this.wxAppPayPath = wxAppPayPath;
    }
}
