/*
 * Response holding brand entries from brand_infos together with a Result, both exposed to Gson.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;

import java.util.ArrayList;
import java.util.List;

public class BrandInfoNetRqtResult extends BaseResult {

    /**
     * Starts as an empty list, so when the key is absent the getter returns an empty list rather
     * than null; Gson replaces it when the key is present.
     */
    @Expose
    @SerializedName("brand_infos")
    private List<BrandInfoBean> brandInfos = new ArrayList<>();

    @Expose
    private Result result;

    public List<BrandInfoBean> getBrandInfos() {
        return brandInfos;
    }

    public void setBrandInfos(List<BrandInfoBean> brandInfos) {
        this.brandInfos = brandInfos;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
