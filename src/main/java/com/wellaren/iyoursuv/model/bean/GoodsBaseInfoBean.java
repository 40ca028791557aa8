/*
 * Gson holder for the short form of a goods item shown in a module: name, title, picture,
 * deadline, required assets, rest count and script fields. It shares nine key names with
 * GoodsDetailInfoBean, but there "pic" is a list.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsBaseInfoBean {
    /**
     * Kept as the raw JSON string; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("deadline")
    private String deadline;

    @Expose
    @SerializedName("hasScript")
    private Integer hasScript;//是否有剧本；0：无，1：有

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("needAssets")
    private Integer needAssets;

    /**
     * Typed String, so "pic" must be a JSON string for this class; a JSON array under that key
     * makes Gson fail, whereas GoodsDetailInfoBean expects an array.
     */
    @Expose
    @SerializedName("pic")
    private String pic;

    @Expose
    @SerializedName("rest")
    private Integer rest;

    @Expose
    @SerializedName("script")
    private String script;

    @Expose
    @SerializedName("title")
    private String title;

    public String getDeadline() {
        return deadline;
    }

    /**
     * Returns the boxed code as sent; it is null when "hasScript" is absent, so compare with
     * equals or null-check before unboxing.
     */
    public Integer getHasScript() {
        return hasScript;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNeedAssets() {
        return needAssets;
    }

    public String getPic() {
        return pic;
    }

    public Integer getRest() {
        return rest;
    }

    public String getScript() {
        return script;
    }

    public String getTitle() {
        return title;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setHasScript(Integer hasScript) {
        this.hasScript = hasScript;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedAssets(Integer needAssets) {
        this.needAssets = needAssets;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRest(Integer rest) {
        this.rest = rest;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
