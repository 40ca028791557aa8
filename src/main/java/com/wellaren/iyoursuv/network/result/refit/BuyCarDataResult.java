/*
 * Holds car purchase data as Gson parses it: the user's asset and coin as text and a list of
 * CarsBean offers. Prices and ids come as strings while status and storeId are ints, so callers
 * have to parse the text before doing any arithmetic or comparing prices with the user's asset or
 * coin.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyCarDataResult {

    @SerializedName("asset")
    public String asset;
    @SerializedName("cars")
    public List<CarsBean> cars;
    @SerializedName("coin")
    public String coin;

    public String getAsset() {
        return asset;
    }

    public List<CarsBean> getCars() {
        return cars;
    }

    public String getCoin() {
        return coin;
    }

    public static class CarsBean {

        /**
         * assetPrice and buyPrice are separate price texts; nothing here compares them with asset
         * or coin.
         */
        @SerializedName("asset_price")
        public String assetPrice;
        @SerializedName("buy_price")
        public String buyPrice;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        /**
         * status is an int taken as sent; 0 when the key is absent.
         */
        @SerializedName("status")
        public int status;
        @SerializedName("store_id")
        public int storeId;

        public String getAssetPrice() {
            return assetPrice;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreId() {
            return storeId;
        }
    }
}
