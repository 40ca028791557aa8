/*
 * Gson holder for the full form of a goods item: text detail, two picture lists, price and
 * required assets, stock, ordering, status, script link and create, update and deadline strings,
 * each bound to the key in its annotation. Accessors read or replace fields with no validation,
 * and every number is boxed and is null when its key is absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailInfoBean {
    /**
     * All three time fields stay the raw JSON strings; nothing here parses or orders them.
     */
    @Expose
    @SerializedName("createtime")
    private String createtime;

    @Expose
    @SerializedName("deadline")
    private String deadline;

    @Expose
    @SerializedName("detail")
    private String detail;

    @Expose
    @SerializedName("hasScript")
    private Integer hasScript;//是否有剧本；0：无，1：有

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * A plain number from the JSON; this class holds no reference to the module object it names.
     */
    @Expose
    @SerializedName("moduleId")
    private Integer moduleId;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * needAssets and price are read independently; neither is derived from the other here.
     */
    @Expose
    @SerializedName("needAssets")
    private Integer needAssets;

    /**
     * pic and picOriginal are separate lists, each starting empty when its key is absent; nothing
     * pairs them by index or keeps their lengths equal, so index into one only after checking its
     * own size.
     */
    @Expose
    @SerializedName("pic")
    private List<String> pic = new ArrayList<>();

    @Expose
    @SerializedName("picOriginal")
    private List<String> picOriginal = new ArrayList<>();

    @Expose
    @SerializedName("price")
    private Integer price;

    @Expose
    @SerializedName("rest")
    private Integer rest;

    /**
     * The script text and scriptId are read independently of hasScript; a hasScript of 0 does not
     * clear them.
     */
    @Expose
    @SerializedName("script")
    private String script;

    @Expose
    @SerializedName("scriptId")
    private Integer scriptId;

    /**
     * Stored as sent; this class does no sorting by it.
     */
    @Expose
    @SerializedName("sequence")
    private Integer sequence;

    /**
     * No status codes are defined here, unlike the audit constants in HotQuesBean, so the meaning
     * of its values lives with callers.
     */
    @Expose
    @SerializedName("status")
    private Integer status;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("updatetime")
    private String updatetime;

    public String getCreatetime() {
        return createtime;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDetail() {
        return detail;
    }

    public Integer getHasScript() {
        return hasScript;
    }

    public Integer getId() {
        return id;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public Integer getNeedAssets() {
        return needAssets;
    }

    /**
     * Returns the live list, so callers that add to it change this bean.
     */
    public List<String> getPic() {
        return pic;
    }

    public List<String> getPicOriginal() {
        return picOriginal;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getRest() {
        return rest;
    }

    public String getScript() {
        return script;
    }

    public Integer getScriptId() {
        return scriptId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setHasScript(Integer hasScript) {
        this.hasScript = hasScript;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedAssets(Integer needAssets) {
        this.needAssets = needAssets;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setPicOriginal(List<String> picOriginal) {
        this.picOriginal = picOriginal;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRest(Integer rest) {
        this.rest = rest;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void setScriptId(Integer scriptId) {
        this.scriptId = scriptId;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }
}
