/*
 * Holds the parsed detail of one refund request: timing, logistics, amounts, remarks, status codes
 * and the refunded items. Gson fills it from the snake_case keys in the annotations, and from the
 * raw field names for createtime and endtime. One bean type serves two package shapes:
 * mallOrderPackages is a list of ShoppingOrderMallPackageBean and mallLogisticWharehouse is a
 * single one. Fields are public with pass-through getters and setters, and the int codes are
 * stored exactly as received, with nothing computed or checked.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderJDRefundAddressBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderMallPackageBean;

import java.util.List;

public class ShoppingOrderRefundGoodsDetailResult {

    /**
     * A long, so values above 2147483647 still parse; Gson would reject such a value for an int
     * field.
     */
    @SerializedName("count_down_time")
    public long countDownTime;
    /**
     * Has no annotation, as does endtime, so both read the JSON keys "createtime" and "endtime" as
     * spelled. Both stay plain strings with no date parsing here.
     */
    public String createtime;
    public String endtime;
    @SerializedName("logistic_no")
    public String logisticNo;
    @SerializedName("logistic_company_name")
    public String logisticCompanyName;
    @SerializedName("mall_jd_refund_order_param")
    public ShoppingOrderJDRefundAddressBean mallJDRefundOrderParam;
    /**
     * A missing key leaves this null rather than an empty list.
     */
    @SerializedName("mall_order_packages")
    public List<ShoppingOrderMallPackageBean> mallOrderPackages;
    /**
     * refundType and refundStatus are raw ints, and a missing key gives 0, which cannot be told
     * apart from a sent 0.
     */
    @SerializedName("refund_type")
    public int refundType;
    @SerializedName("refund_status")
    public int refundStatus;
    @SerializedName("refund_no")
    public String refundNo;
    @SerializedName("refund_user_remark")
    public String refundUserRemark;
    @SerializedName("refund_why")
    public String refundWhy;
    @SerializedName("refund_all_price")
    public int refundAllPrice;
    @SerializedName("refund_all_score")
    public int refundAllScore;
    /**
     * Has no -1 default, unlike the same key in ShoppingOrderMallScoreOrderItemsResult, so an
     * absent refund_all_coin_score reads as 0.
     */
    @SerializedName("refund_all_coin_score")
    public int refundAllCoinScore;
    @SerializedName("refund_item_remark")
    public String refundItemRemark;
    /**
     * Same bean type as the elements of mallOrderPackages, but a single object, which is null when
     * its key is absent.
     */
    @SerializedName("mall_logistic_wharehouse")
    public ShoppingOrderMallPackageBean mallLogisticWharehouse;
    @SerializedName("refund_remark")
    public String refundRemark;
    /**
     * Null, not empty, when refund_items is missing.
     */
    @SerializedName("refund_items")
    public List<ShopOrderGoodsBean> refundItems;
    /**
     * Int flag: it reads 0 both when sent as 0 and when the key is missing.
     */
    @SerializedName("hide_submit")
    public int hideSubmit;

    public long getCountDownTime() {
        return countDownTime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getHideSubmit() {
        return hideSubmit;
    }

    public String getLogisticCompanyName() {
        return logisticCompanyName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public ShoppingOrderJDRefundAddressBean getMallJDRefundOrderParam() {
        return mallJDRefundOrderParam;
    }

    public ShoppingOrderMallPackageBean getMallLogisticWharehouse() {
        return mallLogisticWharehouse;
    }

    public List<ShoppingOrderMallPackageBean> getMallOrderPackages() {
        return mallOrderPackages;
    }

    public int getRefundAllCoinScore() {
        return refundAllCoinScore;
    }

    public int getRefundAllPrice() {
        return refundAllPrice;
    }

    public int getRefundAllScore() {
        return refundAllScore;
    }

    public String getRefundItemRemark() {
        return refundItemRemark;
    }

    public List<ShopOrderGoodsBean> getRefundItems() {
        return refundItems;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public int getRefundType() {
        return refundType;
    }

    public String getRefundUserRemark() {
        return refundUserRemark;
    }

    public String getRefundWhy() {
        return refundWhy;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setHideSubmit(int hideSubmit) {
        this.hideSubmit = hideSubmit;
    }

    public void setLogisticCompanyName(String logisticCompanyName) {
        this.logisticCompanyName = logisticCompanyName;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setMallJDRefundOrderParam(ShoppingOrderJDRefundAddressBean mallJDRefundOrderParam) {
        this.mallJDRefundOrderParam = mallJDRefundOrderParam;
    }

    public void setMallLogisticWharehouse(ShoppingOrderMallPackageBean mallLogisticWharehouse) {
        this.mallLogisticWharehouse = mallLogisticWharehouse;
    }

    public void setMallOrderPackages(List<ShoppingOrderMallPackageBean> mallOrderPackages) {
        this.mallOrderPackages = mallOrderPackages;
    }

    public void setRefundAllCoinScore(int refundAllCoinScore) {
        this.refundAllCoinScore = refundAllCoinScore;
    }

    public void setRefundAllPrice(int refundAllPrice) {
        this.refundAllPrice = refundAllPrice;
    }

    public void setRefundAllScore(int refundAllScore) {
        this.refundAllScore = refundAllScore;
    }

    public void setRefundItemRemark(String refundItemRemark) {
        this.refundItemRemark = refundItemRemark;
    }

    public void setRefundItems(List<ShopOrderGoodsBean> refundItems) {
        this.refundItems = refundItems;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundType(int refundType) {
        this.refundType = refundType;
    }

    public void setRefundUserRemark(String refundUserRemark) {
        this.refundUserRemark = refundUserRemark;
    }

    public void setRefundWhy(String refundWhy) {
        this.refundWhy = refundWhy;
    }
}
