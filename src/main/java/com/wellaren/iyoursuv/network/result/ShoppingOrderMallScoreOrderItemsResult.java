/*
 * Holds the parsed response listing score-mall order items for a refund. Gson fills it from the
 * JSON keys named in the @SerializedName annotations, and where a field has no annotation, from
 * the field name itself. The outer object carries totals, flags, the item list and a package of
 * consignee strings, while CauseBean and its ChildrenBean list form a two-level list of reason
 * strings. Every field is public and also has a pass-through getter and setter, so callers may
 * read either way and nothing validates a value.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderJDRefundAddressBean;

import java.util.List;

public class ShoppingOrderMallScoreOrderItemsResult {
    /**
     * Leaf of the reason list: a single string with no further children, so nesting stops at two
     * levels.
     */
    public static class ChildrenBean {
        @SerializedName("refund_cause")
        public String refundCause;

        public String getRefundCause() {
            return refundCause;
        }

        public void setRefundCause(String refundCause) {
            this.refundCause = refundCause;
        }
    }

    public static class CauseBean {
        @SerializedName("refund_cause")
        public String refundCause;
        /**
         * Has no annotation, so it reads the JSON key "childrens" by its field name. It stays
         * null, not empty, when that key is absent, so check for null before iterating.
         */
        public List<ChildrenBean> childrens;

        public List<ChildrenBean> getChildrens() {
            return childrens;
        }

        public String getRefundCause() {
            return refundCause;
        }

        public void setChildrens(List<ChildrenBean> childrens) {
            this.childrens = childrens;
        }

        public void setRefundCause(String refundCause) {
            this.refundCause = refundCause;
        }
    }

    /**
     * Six consignee strings, each mapped to its own snake_case key. Any key missing from the JSON
     * leaves its field null, and the whole object is null when user_order_package is missing.
     */
    public static class UserOrderPackageBean {
        @SerializedName("consignee_address")
        public String consigneeAddress;
        @SerializedName("consignee_area")
        public String consigneeArea;
        @SerializedName("consignee_city")
        public String consigneeCity;
        @SerializedName("consignee_name")
        public String consigneeName;
        @SerializedName("consignee_phone")
        public String consigneePhone;
        @SerializedName("consignee_province")
        public String consigneeProvince;

        public String getConsigneeAddress() {
            return consigneeAddress;
        }

        public String getConsigneeArea() {
            return consigneeArea;
        }

        public String getConsigneeCity() {
            return consigneeCity;
        }

        public String getConsigneeName() {
            return consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public String getConsigneeProvince() {
            return consigneeProvince;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public void setConsigneeArea(String consigneeArea) {
            this.consigneeArea = consigneeArea;
        }

        public void setConsigneeCity(String consigneeCity) {
            this.consigneeCity = consigneeCity;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setConsigneeProvince(String consigneeProvince) {
            this.consigneeProvince = consigneeProvince;
        }
    }

    /**
     * A missing key leaves the int default 0, so an absent value and a sent 0 read the same.
     */
    @SerializedName("is_show_edit")
    public int isShowEdit;
    /**
     * Null rather than an empty list when the key is missing from the response.
     */
    @SerializedName("mall_score_order_items")
    public List<ShopOrderGoodsBean> mallScoreOrderItems;
    @SerializedName("mall_jd_refund_order_param")
    public ShoppingOrderJDRefundAddressBean mallJDRefundOrderParam;
    @SerializedName("refund_all_price")
    public int refundAllPrice;
    @SerializedName("refund_all_score")
    public int refundAllScore;
    /**
     * Starts at -1. Gson builds this class through its implicit no-arg constructor, so the
     * initializer runs first. A response without refund_all_coin_score therefore keeps -1, while
     * an explicit 0 overwrites it, which lets callers tell a missing value from zero.
     * ShoppingOrderRefundGoodsDetailResult has no such default for the same key, so there a
     * missing value reads as 0.
     */
    @SerializedName("refund_all_coin_score")
    public int refundAllCoinScore = - 1;
    @SerializedName("refund_order_type")
    public int refundOrderType;
    @SerializedName("send_type")
    public int sendType;
    /**
     * Kept as a string rather than a number, so no numeric parsing happens in this class.
     */
    @SerializedName("wait_days")
    public String waitDays;
    @SerializedName("user_order_package")
    public UserOrderPackageBean userOrderPackage;
    /**
     * Has no annotation, so under Gson's default naming it reads the key "causes" as spelled.
     */
    public List<CauseBean> causes;

    public List<CauseBean> getCauses() {
        return causes;
    }

    public int getIsShowEdit() {
        return isShowEdit;
    }

    public ShoppingOrderJDRefundAddressBean getMallJDRefundOrderParam() {
        return mallJDRefundOrderParam;
    }

    public List<ShopOrderGoodsBean> getMallScoreOrderItems() {
        return mallScoreOrderItems;
    }

    /**
     * Can return -1 when the key was absent, so code that compares against 0 must treat -1 as its
     * own case.
     */
    public int getRefundAllCoinScore() {
        return refundAllCoinScore;
    }

    public int getRefundAllPrice() {
        return refundAllPrice;
    }

    public int getRefundAllScore() {
        return refundAllScore;
    }

    public int getRefundOrderType() {
        return refundOrderType;
    }

    public int getSendType() {
        return sendType;
    }

    public UserOrderPackageBean getUserOrderPackage() {
        return userOrderPackage;
    }

    public String getWaitDays() {
        return waitDays;
    }

    public void setCauses(List<CauseBean> causes) {
        this.causes = causes;
    }

    public void setIsShowEdit(int isShowEdit) {
        this.isShowEdit = isShowEdit;
    }

    public void setMallJDRefundOrderParam(ShoppingOrderJDRefundAddressBean mallJDRefundOrderParam) {
        this.mallJDRefundOrderParam = mallJDRefundOrderParam;
    }

    public void setMallScoreOrderItems(List<ShopOrderGoodsBean> mallScoreOrderItems) {
        this.mallScoreOrderItems = mallScoreOrderItems;
    }

    /**
     * Any write here replaces the -1 marker; only setting -1 again restores the "absent" reading.
     */
    public void setRefundAllCoinScore(int refundAllCoinScore) {
        this.refundAllCoinScore = refundAllCoinScore;
    }

    public void setRefundAllPrice(int refundAllPrice) {
        this.refundAllPrice = refundAllPrice;
    }

    public void setRefundAllScore(int refundAllScore) {
        this.refundAllScore = refundAllScore;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public void setUserOrderPackage(UserOrderPackageBean userOrderPackage) {
        this.userOrderPackage = userOrderPackage;
    }

    public void setWaitDays(String waitDays) {
        this.waitDays = waitDays;
    }
}
