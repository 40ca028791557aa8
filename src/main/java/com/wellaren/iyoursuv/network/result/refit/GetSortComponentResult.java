/*
 * Models a Gson-decoded reply carrying a coin count, one part record and a list of store entries.
 * Gson fills the public fields by reflection through the annotated JSON keys, so decoded values
 * never pass through the setters, which only serve code building an instance by hand. Keys absent
 * from the JSON leave ints at zero and the object, list and string fields null, so callers must
 * null-check parts and storeList before use.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSortComponentResult {

    @SerializedName("coin")
    public int coin;
    /**
     * Declared as a single object, not a list, so the JSON value under parts must be an object; an
     * array there makes the Gson parse fail.
     */
    @SerializedName("parts")
    public PartsBean parts;
    /**
     * Null when store_list is absent and an empty list when it is an empty array, so callers need
     * to handle both cases.
     */
    @SerializedName("store_list")
    public List<StoreListBean> storeList;

    public int getCoin() {
        return coin;
    }

    public PartsBean getParts() {
        return parts;
    }

    /**
     * Returns the field's own list, not a copy, so changes a caller makes to it are seen by every
     * other holder of this result.
     */
    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setParts(PartsBean parts) {
        this.parts = parts;
    }

    public void setStoreList(List<StoreListBean> storeList) {
        this.storeList = storeList;
    }

    /**
     * Part record nested under parts; it is a distinct type from the same-named nested classes in
     * the other reply classes, so instances can't be passed between them.
     */
    public static class PartsBean {

        @SerializedName("id")
        public int id;
        @SerializedName("car_id")
        public int carId;
        @SerializedName("garage_id")
        public int garageId;
        /**
         * Kept as a string, unlike the numeric ids around it, so the JSON value is read as text.
         */
        @SerializedName("uid")
        public String uid;
        @SerializedName("type")
        public int type;
        @SerializedName("res_key")
        public String resKey;
        @SerializedName("goods_id")
        public int goodsId;
        @SerializedName("version")
        public int version;

        public int getCarId() {
            return carId;
        }

        public int getGarageId() {
            return garageId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public String getResKey() {
            return resKey;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public int getVersion() {
            return version;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setGarageId(int garageId) {
            this.garageId = garageId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setResKey(String resKey) {
            this.resKey = resKey;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * One entry of store_list; besides the id, goods id, type, version and uid keys it adds count
     * and sub_type, and each numeric field is zero when its key is missing.
     */
    public static class StoreListBean {

        @SerializedName("id")
        public int id;
        @SerializedName("goods_id")
        public int goodsId;
        @SerializedName("type")
        public int type;
        @SerializedName("count")
        public int count;
        @SerializedName("version")
        public int version;
        @SerializedName("uid")
        public String uid;
        @SerializedName("sub_type")
        public int subType;

        public int getCount() {
            return count;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }

        public int getSubType() {
            return subType;
        }

        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public int getVersion() {
            return version;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSubType(int subType) {
            this.subType = subType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }
}
