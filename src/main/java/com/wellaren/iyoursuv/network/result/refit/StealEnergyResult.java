/*
 * Plain data holder for one reply, filled by Gson. Each field's @SerializedName maps a snake_case
 * JSON key such as "can_drop_num" to a camelCase field. Every field is public and also has a
 * getter and setter, so callers may use either form.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class StealEnergyResult {
    /**
     * Gson fills fields by these key names. A key missing from the reply leaves its int at 0, so a
     * missing value cannot be told apart from a sent 0.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("quantity_num")
    public int quantityNum;
    @SerializedName("can_drop_num")
    public int canDropNum;
    @SerializedName("can_share_num")
    public int canShareNum;
    @SerializedName("init_energy")
    public int initEnergy;
    @SerializedName("sub_energy")
    public int subEnergy;
    @SerializedName("last_energy")
    public int lastEnergy;
    @SerializedName("store_id")
    public int storeId;
    @SerializedName("goods_id")
    public int goodsId;
    @SerializedName("goods_type")
    public int goodsType;

    public int getCanDropNum() {
        return canDropNum;
    }

    public int getCanShareNum() {
        return canShareNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getInitEnergy() {
        return initEnergy;
    }

    public int getLastEnergy() {
        return lastEnergy;
    }

    public int getQuantityNum() {
        return quantityNum;
    }

    public int getStatus() {
        return status;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getSubEnergy() {
        return subEnergy;
    }

    public void setCanDropNum(int canDropNum) {
        this.canDropNum = canDropNum;
    }

    public void setCanShareNum(int canShareNum) {
        this.canShareNum = canShareNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setInitEnergy(int initEnergy) {
        this.initEnergy = initEnergy;
    }

    public void setLastEnergy(int lastEnergy) {
        this.lastEnergy = lastEnergy;
    }

    public void setQuantityNum(int quantityNum) {
        this.quantityNum = quantityNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setSubEnergy(int subEnergy) {
        this.subEnergy = subEnergy;
    }
}
