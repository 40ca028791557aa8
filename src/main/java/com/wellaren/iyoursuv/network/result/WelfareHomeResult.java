/*
 * Carries a user's welfare home data as Gson binds it from snake_case keys: profile strings,
 * membership, shop and group flags kept as raw ints, and lists of privilege categories and hot
 * items. Plain getters return the raw values. Four boolean helpers turn the ints into yes/no
 * answers, and each helper uses its own rule.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PrivilegeCategoryBean;
import com.wellaren.iyoursuv.model.bean.PrivilegeItemBean;

import java.util.List;

public class WelfareHomeResult {

  @SerializedName("uid")
  public String uid;

  @SerializedName("phone")
  public String phone;

  @SerializedName("nickname")
  public String nickname;

  @SerializedName("icon")
  public String icon;

  @SerializedName("createtime")
  public String createtime;

  /**
   * memberType is only read raw through getMemberType(); none of the boolean helpers look at it.
   */
  @SerializedName("member_type")
  public int memberType;

  /**
   * This field shares its name with the isMember() method, which Java allows. getIsMember()
   * returns the raw int, while isMember() returns the derived boolean.
   */
  @SerializedName("is_member")
  public int isMember;

  @SerializedName("card_no")
  public String cardNo;

  @SerializedName("vcard_endtime")
  public String vcardEndtime;

  /**
   * A missing shop_status leaves 0, which isShopStatusOK() reports as true.
   */
  @SerializedName("shop_status")
  public int shopStatus;

  @SerializedName("shop_desc")
  public String shopDesc;

  @SerializedName("is_vip_group")
  public int isVipGroup;

  @SerializedName("privilege_category_list")
  public List<PrivilegeCategoryBean> privilegeCategoryList;

  @SerializedName("hot_item_list")
  public List<PrivilegeItemBean> hotItemList;

  public String getCardNo() {
    return cardNo;
  }

  public String getCreatetime() {
    return createtime;
  }

  public List<PrivilegeItemBean> getHotItemList() {
    return hotItemList;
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

  public int getMemberType() {
    return memberType;
  }

  public String getNickname() {
    return nickname;
  }

  public String getPhone() {
    return phone;
  }

  public List<PrivilegeCategoryBean> getPrivilegeCategoryList() {
    return privilegeCategoryList;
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
   * True for any non-zero value, so both 1 and 2 count. For example, when isMember is 1, this
   * returns true while isMemberActive() returns false.
   */
  public boolean isMember() {
    return isMember != 0;
  }

  /**
   * Stricter than isMember(): only the exact value 2 passes, so a missing is_member (0) or a value
   * of 1 gives false.
   */
  public boolean isMemberActive() {
    return isMember == 2;
  }

  /**
   * Only 0 passes; any other shop_status, such as 1 or -1, gives false.
   */
  public boolean isShopStatusOK() {
    return shopStatus == 0;
  }

  /**
   * Only the exact value 1 passes, so a value of 2 gives false even though isMember() would accept
   * 2 for its own field.
   */
  public boolean isVipGroup() {
    return isVipGroup == 1;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCreatetime(String createtime) {
    this.createtime = createtime;
  }

  public void setHotItemList(List<PrivilegeItemBean> hotItemList) {
    this.hotItemList = hotItemList;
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

  public void setMemberType(int memberType) {
    this.memberType = memberType;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPrivilegeCategoryList(List<PrivilegeCategoryBean> privilegeCategoryList) {
    this.privilegeCategoryList = privilegeCategoryList;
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
