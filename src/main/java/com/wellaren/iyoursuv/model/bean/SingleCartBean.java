/*
 * Holds one item for a single order submission, with its item, sku, quantity, car model and chosen
 * services. It is Serializable data whose fields Gson maps to snake_case keys.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 单次提交订单
 */
public class SingleCartBean implements Serializable {

    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_name")
    public String carModelName;
    @SerializedName("item_id")
    public int itemId;
    /**
     * itemNum defaults to 0, and nothing in this class checks that it is positive.
     */
    @SerializedName("item_num")
    public int itemNum;
    /**
     * ItemService is not imported, so it names a type in this package, distinct from the
     * CartGoodsBean.ItemService used by ShopOrderGoodsBean. Moving services between the two beans
     * means converting each element.
     */
    @SerializedName("item_services")
    public List<ItemService> itemServiceList;
    @SerializedName("item_sku_id")
    public int itemSkuId;

    public int getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemNum() {
        return itemNum;
    }

    public List<ItemService> getItemServiceList() {
        return itemServiceList;
    }

    public int getItemSkuId() {
        return itemSkuId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public void setItemServiceList(List<ItemService> itemServiceList) {
        this.itemServiceList = itemServiceList;
    }

    public void setItemSkuId(int itemSkuId) {
        this.itemSkuId = itemSkuId;
    }
}
