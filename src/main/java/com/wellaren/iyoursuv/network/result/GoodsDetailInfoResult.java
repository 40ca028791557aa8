/*
 * Response model that pairs one GoodsDetailInfoBean, under the JSON key goods, with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.GoodsDetailInfoBean;

public class GoodsDetailInfoResult extends BaseResult{
    /**
     * A single bean, not a list, so an absent goods key leaves this null.
     */
    @Expose
    @SerializedName("goods")
    private GoodsDetailInfoBean goods;
    @Expose
    @SerializedName("result")
    private Result result;

    public GoodsDetailInfoBean getGoods() {
        return goods;
    }

    public Result getResult() {
        return result;
    }

    public void setGoods(GoodsDetailInfoBean goods) {
        this.goods = goods;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
