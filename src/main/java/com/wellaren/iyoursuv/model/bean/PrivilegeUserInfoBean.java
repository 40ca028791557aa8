/*
 * Holds one user's membership, card and shop data parsed from JSON. Each annotated field is bound
 * to its JSON key, and plain getters and setters read and write the public fields. Predicates turn
 * the integer codes isMember and shopStatus into booleans, so callers can branch without repeating
 * the numbers. Every field is a String, a primitive, an Integer or a BigDecimal, so the whole
 * object can pass through Java serialization.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class PrivilegeUserInfoBean implements Serializable {
    @SerializedName("uid")
    public String uid;
    /**
     * Fields missing from the JSON keep their Java defaults. An int reads 0, so a response without
     * is_member gives the first code, and Strings and objects stay null.
     */
    @SerializedName("is_member")
    public int isMember; //0,未注册   1注册未激活   2 注册激活
    @SerializedName("member_type")
    public int memberType;
    @SerializedName("phone")
    public String phone;
    @SerializedName("card_no")
    public String cardNo;
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("icon")
    public String icon;
    @SerializedName("nickname")
    public String nickname;


    //店铺相关
    @SerializedName("shop_status")
    public int shopStatus; //0 正常
    @SerializedName("shop_desc")
    public String shopDesc;

    @SerializedName("service_phone")
    public String servicePhone; //   联系客服

    /**
     * The explicit 0 is also Java's default, so cardRemainDays reads 0 both when vcard_remain_days
     * is absent and when it is sent as 0.
     */
    @SerializedName("vcard_remain_days")
    public int cardRemainDays = 0;

    /**
     * A long holds values beyond int's 2,147,483,647 limit, which the int cardRemainDays above
     * could not.
     */
    @SerializedName("remain_time")
    public long remainTime;   //剩余天数 时间戳

    /**
     * BigDecimal keeps the amount exact, with none of the binary rounding a double would add to
     * decimal values. It stays null when saving_money is absent.
     */
    @SerializedName("saving_money")
    public BigDecimal savingMoney;

    @SerializedName("vcard_endtime")
    public String vcardEndtime;

    @SerializedName("member_time")
    public String memberTme;

    /**
     * This is a boxed Integer, unlike the other flags, so it stays null when is_wx_card is
     * missing. Comparing it to an int unboxes it and throws NullPointerException unless it is
     * checked first.
     */
    @SerializedName("is_wx_card")
    public Integer isWxCard;

    @SerializedName("is_vip_group")
    public int isVipGroup;


    public String getCardNo() {
        return cardNo;
    }

    public int getCardRemainDays() {
        return cardRemainDays;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsMember() {
        return isMember;
    }

    public int getIsVipGroup() {
        return isVipGroup;
    }

    public Integer getIsWxCard() {
        return isWxCard;
    }

    public String getMemberTme() {
        return memberTme;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public BigDecimal getSavingMoney() {
        return savingMoney;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public String getUid() {
        return uid;
    }

    public String getVcardEndtime() {
        return vcardEndtime;
    }

    /**
     * Returns true for any non-zero code, so 1, 2 and an unexpected value such as 3 all count as
     * member. isMemberActive and isMemberNotActive are narrower and both return false for 3.
     */
    public boolean isMember() {
        return isMember != 0;
    }

    public boolean isMemberActive() {
        return isMember == 2;
    }

    public boolean isMemberNotActive() {
        return isMember == 1;
    }

    /**
     * Exact opposite of isMember(): for every int value, exactly one of the two is true.
     */
    public boolean isNotMember() {
        return isMember == 0;
    }

    /**
     * Only code 0 passes; any other shopStatus, including negatives, returns false.
     */
    public boolean isShopStatusOK() {
        return shopStatus == 0;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardRemainDays(int cardRemainDays) {
        this.cardRemainDays = cardRemainDays;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public void setIsVipGroup(int isVipGroup) {
        this.isVipGroup = isVipGroup;
    }

    public void setIsWxCard(Integer isWxCard) {
        this.isWxCard = isWxCard;
    }

    public void setMemberTme(String memberTme) {
        this.memberTme = memberTme;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setSavingMoney(BigDecimal savingMoney) {
        this.savingMoney = savingMoney;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVcardEndtime(String vcardEndtime) {
        this.vcardEndtime = vcardEndtime;
    }
}
