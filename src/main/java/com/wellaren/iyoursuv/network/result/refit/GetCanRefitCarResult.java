/*
 * Only the nested CarsBean carries data: Gson fills its goodsId and id ints from their JSON keys,
 * and the outer class only scopes it.
 */
package com.wellaren.iyoursuv.network.result.refit;

import com.google.gson.annotations.SerializedName;

public class GetCanRefitCarResult {

    public static class CarsBean {

        @SerializedName("goods_id")
        public int goodsId;
        @SerializedName("id")
        public int id;

        public int getGoodsId() {
            return goodsId;
        }

        public int getId() {
            return id;
        }
    }
}
