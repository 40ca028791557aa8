/*
 * Carries a car series or model reference read by Gson, along with some fields that have no
 * SerializedName and are bound by their own names, and post-theme flags. The class implements
 * Serializable, so Java serialization can write it, provided the objects held in
 * extWxgroupCategory and extCarGroupItem are serializable too. getPackedPreferentialPrice passes
 * the preferential price through only when it parses as a positive number. getCarSeriesName and
 * getPriceRange turn null into "".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.io.Serializable;

public class NewsRefCarSeriesBean implements Serializable {
    @SerializedName(value = "car_series_id")
    public int carSeriesId;
    @SerializedName(value = "car_series_name")
    public String carSeriesName;
    @SerializedName(value = "car_model_id")
    public int carModelId;
    @SerializedName(value = "car_model_name")
    public String carModelName;
    /**
     * Like the other int ids, this stays 0 when its key is missing.
     */
    @SerializedName(value = "car_model_color_id")
    public int carModelColorId;
    @SerializedName(value = "price_range")
    public String priceRange;
    @SerializedName(value = "preferential_price")
    public String preferentialPrice;

    /**
     * Nested objects that stay null when their keys are absent, so their getters can return null.
     */
    @SerializedName(value = "ext_wxgroup_category")
    public WXCarFriendGroupBean extWxgroupCategory;
    @SerializedName(value = "ext_car_group_item")
    public GroupBuyItemBean extCarGroupItem;

    /**
     * id, series, gid and image have no SerializedName, so Gson binds them to JSON keys of the
     * same spelling.
     */
    public int id;
    public String series; // 车系
    public String gid; // 车秀的gid
    public String image; // 图片url
    /**
     * Declared as long, so counts above the int range are kept.
     */
    @SerializedName(value = "post_count")
    public long postCount;// 车系的话题的帖子数量

    @SerializedName(value = "source_code")
    public String sourceCode;  // 车型来源

    /**
     * postThemeId and postThemeName also lack SerializedName and are bound by field name.
     * isPostTheme and postThemeIsLive are bound the same way.
     */
    public long postThemeId;
    public String postThemeName;
    /**
     * 是否是话题标签
     */
    public boolean isPostTheme = false;

    /**
     * 是否是直播间话题
     */
    public int postThemeIsLive;

    public int getCarModelColorId() {
        return carModelColorId;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    /**
     * Returns "" when the name is missing, so it can be shown directly.
     */
    public String getCarSeriesName() {
        return carSeriesName == null ? "" : carSeriesName;
    }

    public GroupBuyItemBean getExtCarGroupItem() {
        return extCarGroupItem;
    }

    public WXCarFriendGroupBean getExtWxgroupCategory() {
        return extWxgroupCategory;
    }

    public String getGid() {
        return gid;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the stored string only when it parses as a number above zero, and "" otherwise. For
     * example, "12.50" returns "12.50", "0" and "-3" return "", and "abc" fails to parse, leaves
     * price at 0 and also returns "".
     */
    public String getPackedPreferentialPrice() {
        // If LocalTextUtil.isEmpty returns true for the raw value, "" is returned before any parsing.
        if (LocalTextUtil.isEmpty(getPreferentialPrice())) {
            return "";
        }
        double price = 0;
        // Double.valueOf throws for text that is not a number. The exception is caught and
        // printed, so the method does not throw, and price keeps its starting value of 0.
        try {
            price = Double.valueOf(getPreferentialPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This one check covers both a parse failure (price is still 0) and any parsed value that
        // is zero or negative.
        if (price <= 0) {
            return "";
        }
        // The original text is returned rather than the parsed double, so formatting such as
        // trailing zeros is kept.
        return getPreferentialPrice();
    }

    public long getPostCount() {
        return postCount;
    }

    public long getPostThemeId() {
        return postThemeId;
    }

    public int getPostThemeIsLive() {
        return postThemeIsLive;
    }

    public String getPostThemeName() {
        return postThemeName;
    }

    public String getPreferentialPrice() {
        return preferentialPrice;
    }

    /**
     * Gives "" when price_range is missing, matching getCarSeriesName.
     */
    public String getPriceRange() {
        return priceRange == null ? "" : priceRange;
    }

    public String getSeries() {
        return series;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    /**
     * The field and this method share the name isPostTheme. The field starts as false, and
     * setPostTheme is its setter.
     */
    public boolean isPostTheme() {
        return isPostTheme;
    }

    public void setCarModelColorId(int carModelColorId) {
        this.carModelColorId = carModelColorId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setExtCarGroupItem(GroupBuyItemBean extCarGroupItem) {
        this.extCarGroupItem = extCarGroupItem;
    }

    public void setExtWxgroupCategory(WXCarFriendGroupBean extWxgroupCategory) {
        this.extWxgroupCategory = extWxgroupCategory;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPostCount(long postCount) {
        this.postCount = postCount;
    }

    public void setPostTheme(boolean postTheme) {
        isPostTheme = postTheme;
    }

    public void setPostThemeId(long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setPostThemeIsLive(int postThemeIsLive) {
        this.postThemeIsLive = postThemeIsLive;
    }

    public void setPostThemeName(String postThemeName) {
        this.postThemeName = postThemeName;
    }

    public void setPreferentialPrice(String preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }
}
