/*
 * Assembles a refund submission from several parts: an order number, a refund type and a refund
 * order type, a reason and two remarks, a list of images, a list of refunded items, a
 * ShoppingOrderJDRefundAddressBean, and a package bean taken from a result class. Gson writes the
 * two inner classes as arrays of objects under refund_order_images and refund_items, and writes
 * the two bean fields as nested objects. No field has a default beyond Java's zero and null, so a
 * caller sets each part through its setter before the request is serialized.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderJDRefundAddressBean;
import com.wellaren.iyoursuv.network.result.ShoppingOrderMallScoreOrderItemsResult;

import java.util.List;

public class ShoppingOrderRefundCommitRequest {
    @SerializedName("order_no")
    public String orderNo;
    /**
     * refundType and refundOrderType are separate ints under refund_type and refund_order_type.
     * Both default to 0 when their setters are never called.
     */
    @SerializedName("refund_type")
    public int refundType;
    @SerializedName("refund_order_type")
    public int refundOrderType;
    @SerializedName("refund_why")
    public String refundWhy;
    @SerializedName("refund_user_remark")
    public String refundUserRemark;
    @SerializedName("refund_item_remark")
    public String refundItemRemark;
    /**
     * Each image is its own object, so the JSON takes the shape of an array of objects such as
     * [{"image_path": "..."}] rather than an array of bare strings.
     */
    @SerializedName("refund_order_images")
    public List<RefundOrderImageBean> refundOrderImages;
    @SerializedName("mall_jd_refund_order_param")
    public ShoppingOrderJDRefundAddressBean mallJdRefundOrderParam;
    @SerializedName("refund_items")
    public List<RefundItemBean> refundItems;
    /**
     * The field's type is the nested UserOrderPackageBean of
     * ShoppingOrderMallScoreOrderItemsResult, so this request body reuses a shape declared on a
     * result class.
     */
    @SerializedName("user_order_package")
    public ShoppingOrderMallScoreOrderItemsResult.UserOrderPackageBean userOrderPackage;

    public ShoppingOrderJDRefundAddressBean getMallJdRefundOrderParam() {
        return mallJdRefundOrderParam;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRefundItemRemark() {
        return refundItemRemark;
    }

    public List<RefundItemBean> getRefundItems() {
        return refundItems;
    }

    public List<RefundOrderImageBean> getRefundOrderImages() {
        return refundOrderImages;
    }

    public int getRefundOrderType() {
        return refundOrderType;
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

    public ShoppingOrderMallScoreOrderItemsResult.UserOrderPackageBean getUserOrderPackage() {
        return userOrderPackage;
    }

    public void setMallJdRefundOrderParam(ShoppingOrderJDRefundAddressBean
                                                  mallJdRefundOrderParam) {
        this.mallJdRefundOrderParam = mallJdRefundOrderParam;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundItemRemark(String refundItemRemark) {
        this.refundItemRemark = refundItemRemark;
    }

    /**
     * Stores the given list reference as it is, so items added to that list afterward are included
     * when the request is serialized.
     */
    public void setRefundItems(List<RefundItemBean> refundItems) {
        this.refundItems = refundItems;
    }

    public void setRefundOrderImages(List<RefundOrderImageBean> refundOrderImages) {
        this.refundOrderImages = refundOrderImages;
    }

    public void setRefundOrderType(int refundOrderType) {
        this.refundOrderType = refundOrderType;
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

    public void setUserOrderPackage(ShoppingOrderMallScoreOrderItemsResult.UserOrderPackageBean userOrderPackage) {
        this.userOrderPackage = userOrderPackage;
    }

    /**
     * One image entry, wrapped so that each element of refund_order_images is an object with an
     * image_path key.
     */
    public static class RefundOrderImageBean {
        @SerializedName("image_path")
        public String imagePath;

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }

    /**
     * One refunded line. It carries two separate SKU ids, refund_item_sku_id and item_sku_id, plus
     * the item id, item_num and the original item number. itemSkuInfo and itemSkuRefund are
     * Strings, so their values are written as JSON text, not as numbers.
     */
    public static class RefundItemBean {
        @SerializedName("original_item_no")
        public String originalItemNo;
        @SerializedName("item_id")
        public int itemId;
        /**
         * itemNum is an int, so an entry built without calling setItemNum is sent with 0.
         */
        @SerializedName("item_num")
        public int itemNum;
        @SerializedName("refund_item_sku_id")
        public int refundItemSkuId;
        @SerializedName("item_sku_id")
        public int itemSkuId;
        @SerializedName("item_sku_info")
        public String itemSkuInfo;
        @SerializedName("item_sku_refund")
        public String itemSkuRefund;

        public int getItemId() {
            return itemId;
        }

        public int getItemNum() {
            return itemNum;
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

        public String getOriginalItemNo() {
            return originalItemNo;
        }

        public int getRefundItemSkuId() {
            return refundItemSkuId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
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

        public void setOriginalItemNo(String originalItemNo) {
            this.originalItemNo = originalItemNo;
        }

        public void setRefundItemSkuId(int refundItemSkuId) {
            this.refundItemSkuId = refundItemSkuId;
        }
    }
}
