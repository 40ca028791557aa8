/*
 * Gson holder for two boxed integers read from the "assets" and "exRecord" keys; either is null
 * when its key is missing, so unboxing it without a check throws.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyInfoBean {
    @Expose
    @SerializedName("assets")
    private Integer assets;

    @Expose
    @SerializedName("exRecord")
    private Integer exRecord;

    public Integer getAssets() {
        return assets;
    }

    public Integer getExRecord() {
        return exRecord;
    }

    public void setAssets(Integer assets) {
        this.assets = assets;
    }

    public void setExRecord(Integer exRecord) {
        this.exRecord = exRecord;
    }
}
