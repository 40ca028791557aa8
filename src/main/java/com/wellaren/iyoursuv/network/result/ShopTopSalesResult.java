/*
 * Decodes a list of shop items and a slogan. Gson fills each item's public fields by key, leaving
 * absent keys at 0 or null. The accessors read and write fields directly, without checks.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopTopSalesResult {
    /**
     * Gson builds each element as a MallItemInfosBean, taking the type from the field's declared
     * generic type.
     */
    @SerializedName("mall_item_infos")
    public List<MallItemInfosBean> mallItemInfos;
    @SerializedName("slogan")
    public String slogan;

    public List<MallItemInfosBean> getMallItemInfos() {
        return mallItemInfos;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setMallItemInfos(List<MallItemInfosBean> mallItemInfos) {
        this.mallItemInfos = mallItemInfos;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Static nested, so instances need no outer ShopTopSalesResult, and Gson can build them
     * through the implicit no-argument constructor.
     */
    public static class MallItemInfosBean {

        /**
         * Read as a raw int code; this class does no mapping of it.
         */
        @SerializedName("buy_currency")
        public int buyCurrency;
        @SerializedName("buy_way")
        public int buyWay;
        @SerializedName("id")
        public int id;
        @SerializedName("is_new_user_buy")
        public int isNewUserBuy;
        /**
         * The only field here without SerializedName. Its key is the literal field name
         * "is_restrict" under Gson's default naming, and its accessors keep the underscore.
         */
        public int is_restrict;
        @SerializedName("name")
        public String name;
        /**
         * sellPrice and sellScore are kept as the ints received; this class does no unit
         * conversion.
         */
        @SerializedName("sell_price")
        public int sellPrice;
        @SerializedName("sell_score")
        public int sellScore;
        @SerializedName("thumbnail")
        public String thumbnail;

        public int getBuyCurrency() {
            return buyCurrency;
        }

        public int getBuyWay() {
            return buyWay;
        }

        public int getId() {
            return id;
        }

        public int getIsNewUserBuy() {
            return isNewUserBuy;
        }

        public int getIs_restrict() {
            return is_restrict;
        }

        public String getName() {
            return name;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public int getSellScore() {
            return sellScore;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setBuyCurrency(int buyCurrency) {
            this.buyCurrency = buyCurrency;
        }

        public void setBuyWay(int buyWay) {
            this.buyWay = buyWay;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsNewUserBuy(int isNewUserBuy) {
            this.isNewUserBuy = isNewUserBuy;
        }

        public void setIs_restrict(int is_restrict) {
            this.is_restrict = is_restrict;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public void setSellScore(int sellScore) {
            this.sellScore = sellScore;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
