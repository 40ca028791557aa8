package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsListResult {

    @SerializedName("coupon_info")
    public ShoppingCouponInfoBean couponInfo;
    @SerializedName("list")
    public List<GoodsItemBean> list;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("redirect_target")
    public String redirectTarget;
    @SerializedName("redirect_type")
    public int redirectType;

    public List<GoodsItemBean> getList() {
        return list;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRedirectTarget() {
        return redirectTarget;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public static class GoodsItemBean {
    }

    public static class ShoppingCouponInfoBean {
    }
}
