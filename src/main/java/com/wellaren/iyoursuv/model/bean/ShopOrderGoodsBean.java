/*
 * Holds one goods line of a shop order as read from JSON by Gson. Each annotated field is bound to
 * its snake_case key, and the rest are bound under their Java names. Money fields are whole cents
 * and score fields are whole points, kept side by side as list, paid, total and deduction values.
 * Refund, purchase-limit and card fields carry the server's status codes as raw ints. Two derived
 * checks, canRefund and isServiceGoods, read the card status and the type id; every other method
 * just gets or sets one field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息
 */
public class ShopOrderGoodsBean implements Serializable {

    /**
     * These have no key annotation, so id, uid and bizType are matched under these exact names; id
     * is a long while the other ids here are int.
     */
    public long id;
    public String uid;
    @SerializedName("item_id")
    public int itemId;
    @SerializedName("item_sku_id")
    public int itemSkuId;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("dealer_id")
    public int dealerId;
    @SerializedName("order_type")
    public int orderType;
    public int bizType;
    /**
     * Amounts are integer cents, so 1999 stands for 19.99; comparing it with really_item_price,
     * for example 1999 against 1500, gives a difference of 499 cents.
     */
    @SerializedName("item_price")
    public int itemPrice;      // 原价，精确到分
    @SerializedName("item_score")
    public int itemScore;      // 原积分
    @SerializedName("really_item_price")
    public int reallyItemPrice;  // 实际支付价格，精确到分
    @SerializedName("really_item_score")
    public int reallyItemScore;  // 实际支付积分
    @SerializedName("item_num")
    public int itemNum;
    /**
     * This field has no key annotation, so it is read only from a key literally named
     * originalItemNum. Nothing here keeps it in step with itemNum, so a caller that edits itemNum
     * has to set or compare this count itself.
     */
    public int originalItemNum;  // 原始商品数量
    @SerializedName("item_name")
    public String itemName;
    @SerializedName("item_sku_info")
    public String itemSkuInfo;
    @SerializedName("item_thumbnail")
    public String itemThumbnail;
    /**
     * Order, order-item and package numbers are Strings, so no numeric range applies and they are
     * null when their keys are absent.
     */
    @SerializedName("order_no")
    public String orderNo;
    @SerializedName("order_item_no")
    public String orderItemNo;
    @SerializedName("package_no")
    public String packageNo;

    /**
     * The refund note is free text, and the status and type codes below are raw ints that no
     * method in this class interprets.
     */
    @SerializedName("item_sku_refund")
    public String itemSkuRefund; // 退货说明
    @SerializedName("refund_status")
    public int refundStatus;    // 退货状态
    @SerializedName("refund_type")
    public int refundType;      // 退货类型
    /**
     * These totals are stored as delivered. Nothing in this class multiplies price by itemNum, so
     * they are not recomputed when itemNum changes.
     */
    @SerializedName("all_price")
    public int allPrice;        // 商品总金额
    @SerializedName("all_score")
    public int allScore;        // 商品总积分
    /**
     * With isRestrict 1 and maxItemNum 2 the item is limited to 2, but no code here clamps itemNum
     * against maxItemNum.
     */
    @SerializedName("is_restrict")
    public int isRestrict; // 是否限购商品 0 否, 1 是
    @SerializedName("max_item_num")
    public int maxItemNum; // 限购个数
    @SerializedName("is_privilege")
    public int isPrivilege; // 是否参加优惠 0 否, 1 是
    /**
     * Unlike the other amounts, these two totals are Strings, so callers must parse them and
     * handle null when the key is missing.
     */
    @SerializedName("all_deduction_price")
    public String allDeductionPrice;   // 所有商品抵扣价格总和，结果四舍五入取整
    @SerializedName("all_deduction_score")
    public String allDeductionScore;   // 所有商品抵扣积分总和，结果四舍五入取整
    @SerializedName("deduction_coin_score")
    public int deductionCoinScore;   // 现金抵扣积分
    @SerializedName("deduction_coin_price")
    public int deductionCoinPrice;   // 现金抵扣价格，精确到分
    @SerializedName("deduction_score")
    public int deductionScore;   // 积分抵扣积分
    @SerializedName("is_reject_package")
    public int isRejectPackage; // 是否拒绝组合送,0 否 1 是

    /**
     * Both lists stay null when their keys are absent. Java serialization of this bean also writes
     * their elements, so the element types must be serializable for that to succeed.
     */
    @SerializedName("sku_gifts")
    public List<JDSkuGiftsBean> skuGifts;

    /**
     * These flags start false and have no key annotation, so Gson also writes them out under these
     * names when the bean is turned into JSON.
     */
    public boolean isSelected = false;//是否选择
    public boolean isDefault = false;//是否默认
    @SerializedName("item_services")
    public List<CartGoodsBean.ItemService> itemServiceList;

    /**
     * When the JSON omits these keys and the no-argument constructor is used, these initial values
     * remain, so a missing czz_card_status reads as status 0 and the times as empty strings rather
     * than null.
     */
    @SerializedName("czz_card_status")
    public int czzCardStatus = 0; //0是普通商品，1是刚领取未激活状态，2是领取激活状态，3是未领取状态(废弃), 4是已过期状态（废弃）
    @SerializedName("czz_car_start_time")
    public String czzCardStartTime = "";//成为车主卡起始时间
    @SerializedName("czz_car_end_time")
    public String czzCardEndTime = "";//成为车主卡结束时间
    @SerializedName("car_model_name")
    public String carModelName = "";
    /**
     * typeId is bound to item_type_id, not to a key named after the field, and it stays 0 when
     * that key is missing.
     */
    @SerializedName("item_type_id")
    public int typeId = 0;

    //商品是否支持退货
    public boolean canRefund() {
        // Status 0, status 1 and any negative value pass the first test, and 4 passes the second,
        // so they return true. Status 2, status 3 and anything above 4 return false; for example,
        // 2 gives false and 5 gives false.
        if (czzCardStatus <= 1 || czzCardStatus == 4) {
            return true;
        }
        return false;
    }

    //类型 27 为服务类商品
    public boolean isServiceGoods() {
        // Only the exact value 27 counts, so the default 0 from a missing key gives false.
        return typeId == 27;
    }

    public String getAllDeductionPrice() {
        return allDeductionPrice;
    }

    public String getAllDeductionScore() {
        return allDeductionScore;
    }

    public int getAllPrice() {
        return allPrice;
    }

    public int getAllScore() {
        return allScore;
    }

    public int getBizType() {
        return bizType;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCzzCardEndTime() {
        return czzCardEndTime;
    }

    public String getCzzCardStartTime() {
        return czzCardStartTime;
    }

    public int getCzzCardStatus() {
        return czzCardStatus;
    }

    public int getDealerId() {
        return dealerId;
    }

    public int getDeductionCoinPrice() {
        return deductionCoinPrice;
    }

    public int getDeductionCoinScore() {
        return deductionCoinScore;
    }

    public int getDeductionScore() {
        return deductionScore;
    }

    public long getId() {
        return id;
    }

    public int getIsPrivilege() {
        return isPrivilege;
    }

    public int getIsRejectPackage() {
        return isRejectPackage;
    }

    public int getIsRestrict() {
        return isRestrict;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemNum() {
        return itemNum;
    }

    public int getItemPrice() {
        return itemPrice;
    }

    public int getItemScore() {
        return itemScore;
    }

    /**
     * Returns the stored list itself, so adding or removing services through it changes this bean.
     */
    public List<CartGoodsBean.ItemService> getItemServiceList() {
        return itemServiceList;
    }

    public int getItemSkuId() {
        return itemSkuId;
    }

    public String getItemSkuInfo() {
        return itemSkuInfo;
    }

    public String getItemSkuRefund() {
        return itemSkuRefund;
    }

    public String getItemThumbnail() {
        return itemThumbnail;
    }

    public int getMaxItemNum() {
        return maxItemNum;
    }

    public String getOrderItemNo() {
        return orderItemNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOriginalItemNum() {
        return originalItemNum;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public int getReallyItemPrice() {
        return reallyItemPrice;
    }

    public int getReallyItemScore() {
        return reallyItemScore;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getRefundType() {
        return refundType;
    }

    /**
     * Returns null when sku_gifts was absent from the JSON, so callers must check before
     * iterating.
     */
    public List<JDSkuGiftsBean> getSkuGifts() {
        return skuGifts;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getUid() {
        return uid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAllDeductionPrice(String allDeductionPrice) {
        this.allDeductionPrice = allDeductionPrice;
    }

    public void setAllDeductionScore(String allDeductionScore) {
        this.allDeductionScore = allDeductionScore;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public void setAllScore(int allScore) {
        this.allScore = allScore;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCzzCardEndTime(String czzCardEndTime) {
        this.czzCardEndTime = czzCardEndTime;
    }

    public void setCzzCardStartTime(String czzCardStartTime) {
        this.czzCardStartTime = czzCardStartTime;
    }

    public void setCzzCardStatus(int czzCardStatus) {
        this.czzCardStatus = czzCardStatus;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setDeductionCoinPrice(int deductionCoinPrice) {
        this.deductionCoinPrice = deductionCoinPrice;
    }

    public void setDeductionCoinScore(int deductionCoinScore) {
        this.deductionCoinScore = deductionCoinScore;
    }

    public void setDeductionScore(int deductionScore) {
        this.deductionScore = deductionScore;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsPrivilege(int isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public void setIsRejectPackage(int isRejectPackage) {
        this.isRejectPackage = isRejectPackage;
    }

    public void setIsRestrict(int isRestrict) {
        this.isRestrict = isRestrict;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemPrice(int itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemScore(int itemScore) {
        this.itemScore = itemScore;
    }

    public void setItemServiceList(List<CartGoodsBean.ItemService> itemServiceList) {
        this.itemServiceList = itemServiceList;
    }

    public void setItemSkuId(int itemSkuId) {
        this.itemSkuId = itemSkuId;
    }

    public void setItemSkuInfo(String itemSkuInfo) {
        this.itemSkuInfo = itemSkuInfo;
    }

    public void setItemSkuRefund(String itemSkuRefund) {
        this.itemSkuRefund = itemSkuRefund;
    }

    public void setItemThumbnail(String itemThumbnail) {
        this.itemThumbnail = itemThumbnail;
    }

    public void setMaxItemNum(int maxItemNum) {
        this.maxItemNum = maxItemNum;
    }

    public void setOrderItemNo(String orderItemNo) {
        this.orderItemNo = orderItemNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOriginalItemNum(int originalItemNum) {
        this.originalItemNum = originalItemNum;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setReallyItemPrice(int reallyItemPrice) {
        this.reallyItemPrice = reallyItemPrice;
    }

    public void setReallyItemScore(int reallyItemScore) {
        this.reallyItemScore = reallyItemScore;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSkuGifts(List<JDSkuGiftsBean> skuGifts) {
        this.skuGifts = skuGifts;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
