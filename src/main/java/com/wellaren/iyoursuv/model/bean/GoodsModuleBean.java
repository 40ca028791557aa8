/*
 * Gson holder for one module of a goods page; its "modules" key holds child modules of this same
 * type, so one parse builds a tree with goods and banners at any level.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GoodsModuleBean {
    /**
     * No method in this class reads these codes, so which field a caller matches them against is
     * decided outside it.
     */
    public static final int SPECIAL_ACTIVITY = 1;//“悦车专享”模块
    public static final int NORMAL_GOODS = 2;//普通栏目
    public static final int AD_BANNER = 3;

    /**
     * All three lists start empty, so absent keys give empty lists rather than null; a leaf module
     * simply has an empty modules list.
     */
    @Expose
    @SerializedName("banners")
    private List<BannerInfoBean> banners = new ArrayList<>();

    @Expose
    @SerializedName("dataType")
    private Integer dataType;

    @Expose
    @SerializedName("goods")
    private List<GoodsBaseInfoBean> goods = new ArrayList<>();

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * Boxed and null when "layout" is absent, so compare with equals or null-check before
     * unboxing.
     */
    @Expose
    @SerializedName("layout")
    private Integer layout;//1：一张大图，2：类似“悦车专享”的两张图 ，3：表示横向一张大图，其他图尺寸为滑动的缩略图与悦车专享类似，用于横幅广告

    @Expose
    @SerializedName("modules")
    private List<GoodsModuleBean> modules = new ArrayList<>();

    @Expose
    @SerializedName("name")
    private String name;

    public List<BannerInfoBean> getBanners() {
        return banners;
    }

    public Integer getDataType() {
        return dataType;
    }

    public List<GoodsBaseInfoBean> getGoods() {
        return goods;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLayout() {
        return layout;
    }

    /**
     * Returns the live child list; walking it recursively reaches every nested module.
     */
    public List<GoodsModuleBean> getModules() {
        return modules;
    }

    public String getName() {
        return name;
    }

    public void setBanners(List<BannerInfoBean> banners) {
        this.banners = banners;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public void setGoods(List<GoodsBaseInfoBean> goods) {
        this.goods = goods;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLayout(Integer layout) {
        this.layout = layout;
    }

    public void setModules(List<GoodsModuleBean> modules) {
        this.modules = modules;
    }

    public void setName(String name) {
        this.name = name;
    }
}
