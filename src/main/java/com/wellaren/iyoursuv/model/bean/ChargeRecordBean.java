/*
 * Gson holder for one record: a name, a picture string, two integer amounts and two date strings,
 * each bound to the JSON key in its annotation. Accessors only read or replace fields.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeRecordBean {
    /**
     * Both date fields are kept as the raw strings from the JSON; nothing here parses or compares
     * them.
     */
    @Expose
    @SerializedName("createtime")
    private String createtime;

    @Expose
    @SerializedName("exDate")
    private String exDate;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Boxed, so these amounts are null when their keys are absent; no total is derived from them
     * here.
     */
    @Expose
    @SerializedName("needAssets")
    private Integer needAssets;

    @Expose
    @SerializedName("num")
    private Integer num;

    @Expose
    @SerializedName("pic")
    private String pic;

    public String getCreatetime() {
        return createtime;
    }

    public String getExDate() {
        return exDate;
    }

    public String getName() {
        return name;
    }

    public Integer getNeedAssets() {
        return needAssets;
    }

    public Integer getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setExDate(String exDate) {
        this.exDate = exDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedAssets(Integer needAssets) {
        this.needAssets = needAssets;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
