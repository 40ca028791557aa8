/*
 * Holds a decoded warehouse response as three separate lists, cars, parts and box, which all use
 * the same WarehouseItemBean element type. Gson fills the public fields by matching the annotated
 * JSON keys, and the getters and setters read and replace those same lists without copying them. A
 * missing key leaves its list null, while an empty array gives an empty list.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseDataResult {

    /**
     * All three lists share one element type, so an item's category is known only from which list
     * holds it, not from the item itself.
     */
    @SerializedName("cars")
    public List<WarehouseItemBean> cars;
    @SerializedName("parts")
    public List<WarehouseItemBean> parts;
    @SerializedName("box")
    public List<WarehouseItemBean> box;

    public List<WarehouseItemBean> getCars() {
        return cars;
    }

    public void setCars(List<WarehouseItemBean> cars) {
        this.cars = cars;
    }

    public List<WarehouseItemBean> getParts() {
        return parts;
    }

    public void setParts(List<WarehouseItemBean> parts) {
        this.parts = parts;
    }

    public List<WarehouseItemBean> getBox() {
        return box;
    }

    public void setBox(List<WarehouseItemBean> box) {
        this.box = box;
    }

    /**
     * Single warehouse entry; every numeric field is an int, so an absent key reads as 0, the same
     * as an explicit 0.
     */
    public static class WarehouseItemBean {

        @SerializedName("uid")
        public String uid;
        @SerializedName("goods_id")
        public int goodsId;
        /**
         * Type and subType are kept as raw ints with no mapping or validation here, and count is
         * stored as given even if it is zero or negative.
         */
        @SerializedName("sub_type")
        public int subType;
        @SerializedName("count")
        public int count;
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;
        @SerializedName("version")
        public int version;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getSubType() {
            return subType;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
