/*
 * Response model for a goods listing that holds a list of GoodsModuleBean, one BuyInfoBean and a
 * Result, each read from the JSON key named in its annotation.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.BuyInfoBean;
import com.wellaren.iyoursuv.model.bean.GoodsModuleBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListInfoResult extends BaseResult {
    /**
     * Starts as an empty list on construction, and the getter hands back this same list.
     */
    @Expose
    @SerializedName("modules")
    private List<GoodsModuleBean> modules = new ArrayList<>();
    @Expose
    @SerializedName("result")
    private Result result;
    /**
     * buyInfo has no initializer, so unlike modules it stays null until set.
     */
    @Expose
    @SerializedName("buyInfo")
    private BuyInfoBean buyInfo;

    public BuyInfoBean getBuyInfo() {
        return buyInfo;
    }

    public List<GoodsModuleBean> getModules() {
        return modules;
    }

    public Result getResult() {
        return result;
    }

    public void setBuyInfo(BuyInfoBean buyInfo) {
        this.buyInfo = buyInfo;
    }

    public void setModules(List<GoodsModuleBean> modules) {
        this.modules = modules;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
