/*
 * Holds one shipping package of an order as read from JSON by Gson. It keeps status codes, the
 * logistics company and tracking number, and the goods lines packed in it as ShopOrderGoodsBean
 * items. Only the newest trace entry is kept, not the full trace list. Unlike its items, it does
 * not implement Serializable, so it cannot itself go through Java serialization.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单包裹
 */
public class ShopOrderPackageBean {

    @SerializedName("package_status")
    public int packageStatus; //0, 未发货，1，已发货， 2，已签收

    @SerializedName("logistic_state")
    public int logisticState; //快递状态 0未查询 1在途中 2签收 3问题件 4退签 5退回 6转投
    /**
     * createtime and deliverytime have no key annotation, so they are matched under these
     * lowercase names, and both stay unparsed Strings.
     */
    public String createtime;
    public String deliverytime; //发货时间

    @SerializedName("package_no")
    public String packageNo; //包裹ID
    @SerializedName("logistic_company_name")
    public String logisticCompanyName;
    @SerializedName("logistic_no")
    public String logisticNo;
    /**
     * orderItems is null when the key is missing. Each element carries its own package_no, which
     * nothing here checks against this package's packageNo.
     */
    @SerializedName("order_items")
    public List<ShopOrderGoodsBean> orderItems;


    /**
     * needLogistic and isSplit are kept as raw ints, and no method in this class interprets them.
     */
    @SerializedName("need_logistic")
    public int needLogistic;//是否还有可物流商品,免运费是 0

    @SerializedName("is_split")
    public int isSplit;

    @SerializedName("logistic_trace")
    public ShoppingOrderLogisticsTrailDetailBean logisticTrace; //物流跟踪最新的信息

    @SerializedName("order_no")
    public String orderNo;//订单号




    public String getCreatetime() {
        return createtime;
    }

    public String getDeliverytime() {
        return deliverytime;
    }

    public int getIsSplit() {
        return isSplit;
    }

    public String getLogisticCompanyName() {
        return logisticCompanyName;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public int getLogisticState() {
        return logisticState;
    }

    public ShoppingOrderLogisticsTrailDetailBean getLogisticTrace() {
        return logisticTrace;
    }

    public int getNeedLogistic() {
        return needLogistic;
    }

    /**
     * Returns the stored list, not a copy, so edits through it change this package's items.
     */
    public List<ShopOrderGoodsBean> getOrderItems() {
        return orderItems;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPackageNo() {
        return packageNo;
    }

    public int getPackageStatus() {
        return packageStatus;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeliverytime(String deliverytime) {
        this.deliverytime = deliverytime;
    }

    public void setIsSplit(int isSplit) {
        this.isSplit = isSplit;
    }

    public void setLogisticCompanyName(String logisticCompanyName) {
        this.logisticCompanyName = logisticCompanyName;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }

    public void setLogisticState(int logisticState) {
        this.logisticState = logisticState;
    }

    public void setLogisticTrace(ShoppingOrderLogisticsTrailDetailBean logisticTrace) {
        this.logisticTrace = logisticTrace;
    }

    public void setNeedLogistic(int needLogistic) {
        this.needLogistic = needLogistic;
    }

    public void setOrderItems(List<ShopOrderGoodsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageNo(String packageNo) {
        this.packageNo = packageNo;
    }

    public void setPackageStatus(int packageStatus) {
        this.packageStatus = packageStatus;
    }


}
