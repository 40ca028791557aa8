/*
 * Collects the filters for a shop request: dealer, currency, coupon, paging, order status, search
 * key and the last parent order number. Apart from dealerId, every field is a nullable object, so
 * a caller sets only the fields a given call needs and the rest stay null.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class ShopRequest {
    /**
     * The SORT_ codes are plain ints that run from 0 to 5. Nothing in this class reads them or
     * checks orderStatus against them.
     */
    public static final int SORT_ALL = 0;//全部
    public static final int SORT_WAIT_TO_SEND = 1;//待发货
    public static final int SORT_WAIT_TO_RECEIVE = 2;//待收货
    public static final int SORT_HAVE_COMPLETED = 3;//已完成
    public static final int SORT_WART_TO_PAY = 4;//待付款
    public static final int SORT_CLOSE = 5;//关闭

    /**
     * Defaults to 782, the same default the other shop requests use for their dealer id.
     */
    @SerializedName("dealer_id")
    public long dealerId = 782L;
    @SerializedName("buy_currency")
    public Integer buyCurrency;
    @SerializedName("coupon_no")
    public String couponNo;
    @SerializedName("page_id")
    public Integer pageId;
    @SerializedName("page_size")
    public Integer pageSize;
    @SerializedName("order_status")
    public Integer orderStatus;

    @SerializedName("search_key")
    public String searchKey;

    @SerializedName("last_parent_order_no")
    public String lastParentOrderNo;

    public Integer getBuyCurrency() {
        return buyCurrency;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public long getDealerId() {
        return dealerId;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * Returns 1 while pageId is null, which avoids the NullPointerException that unboxing null
     * into an int would throw. For example, after setPageId(3) it returns 3, and on a fresh
     * instance it returns 1.
     */
    public int getPageId() {
        return pageId == null ? 1 : pageId;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setBuyCurrency(Integer buyCurrency) {
        this.buyCurrency = buyCurrency;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setDealerId(long dealerId) {
        this.dealerId = dealerId;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getLastParentOrderNo() {
        return lastParentOrderNo;
    }

    public void setLastParentOrderNo(String lastParentOrderNo) {
        this.lastParentOrderNo = lastParentOrderNo;
    }
}
