/*
 * Holds one car model record that Gson fills from JSON. Each @SerializedName field takes the
 * snake_case key it names, and under Gson's defaults each unannotated field, including the
 * m-prefixed ones, takes its own field name as the key. The getters add defaults over the raw
 * fields: some String getters turn null into "", and getBrief, getName, getPrice and
 * getWrapGuidePrice also store that "". Boxed Integer and Double fields read as 0 when null, and a
 * few getters build display text in 万 from the price fields. All fields are public, so code that
 * reads a field directly skips these defaults and can see null where the getter gives "" or 0.
 */
package com.wellaren.iyoursuv.model.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Gson creates instances through it, and
 * field initializers such as preferentialPrice = 0.0 run before the JSON values are written.
 */
public class CarModelBean {

    /**
     * This is a static final int, so its value is inlined into callers at compile time; if it
     * changes, those callers must be rebuilt.
     */
    public static final int TOTAL_ID = -100; // 总计

    /**
     * Primitive int fields such as this one read 0 when their JSON key is missing, and that cannot
     * be told apart from a 0 that was sent. Only the boxed Integer and Double fields below can
     * show absence as null.
     */
    public int id;
    public String image;
    /**
     * 车型名称
     */
    public String name;

    /**
     * 车系ID
     */
    @SerializedName("series_id")
    public int seriesId;
    @SerializedName("series_image")
    public String seriesImage;
    /**
     * 车系名称
     */
    @SerializedName("series_name")
    public String seriesName;

    public double volumn;
    /**
     * 座位数
     */
    public int seats;

    /**
     * This is separate from seriesId. Each comes from its own key, and no getter falls back from
     * one to the other.
     */
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("image_num")
    public int imageNum;
    @SerializedName("car_series_name")
    public String carSeriesName;
    /**
     * 车型价格
     */
    public String price;
    /**
     * 车型价格
     */
    @SerializedName("car_price")
    public String carPrice;
    /**
     * 车型介绍
     */
    public String brief;
    /**
     * 是否被收藏
     */
    public boolean isCollect;
    /**
     * 车型产地
     */
    @SerializedName("prod_area")
    public int prodArea;
    /**
     * 车型库名称
     */
    @SerializedName("model_name")
    public String modelName;
    /**
     * 车型简称
     */
    @SerializedName("car_model_simple_name")
    public String carModelSimpleName;
    /**
     * 车型主销价
     */
    @SerializedName("dealer_price")
    public double dealerPrice;
    /**
     * 发动机
     */
    public String engine;

    /**
     * getDiscount returns this as stored, with no null default.
     */
    public String discount;

    /**
     * This is null when the key is absent. getTagName returns this same list object, so any change
     * a caller makes to it shows up in this bean.
     */
    @SerializedName("tag_name")
    public List<String> tagName;

    /**
     * 参考价
     */
    @SerializedName("reference_price")
    public double referencePrice;
    /**
     * 车型id
     */
    @SerializedName("model_id")
    public int modelId;
    /**
     * 车款在售状态
     */
    @SerializedName("selling_state")
    public int sellingState;
    @SerializedName("score_num")
    public int scoreNum;
    @SerializedName("model_image")
    public String modelImage;
    /**
     * 店铺Id
     */
    @SerializedName("shop_id")
    public Integer shopId;
    /**
     * getWrapReferencePrice uses this as a fallback, only when referencePrice is not above 0.
     */
    @SerializedName("ahtm_dealer_price")
    public double ahtmDealerPrice;
    /**
     * 优惠价格
     */
    @SerializedName("preferential_price")
    public double preferentialPrice = 0.0;
    /**
     * 是否已经被选中
     */
    public boolean isSeled;
    /**
     * This is read from its own key, independent of tagName, and getModelTags returns it as
     * stored, which may be null.
     */
    @SerializedName("model_tags")
    public List<String> modelTags;

    /**
     * This is boxed, so it is null when the key is missing. getDealerId passes that null on, and
     * unboxing it to int at a caller throws NullPointerException.
     */
    @SerializedName("dealer_id")
    public Integer dealerId;

    /**
     * isNewEnergy is true only when this equals 1; 0, 2 or any other value gives false.
     */
    @SerializedName("is_new_source")
    public int isNewSource;

    /**
     * This is null when the key is absent. getLastPriceDifferent reads null as 0, and
     * getWrapPriceDifferent prints that value.
     */
    @SerializedName("last_price_different")
    public Double lastPriceDifferent;

    @SerializedName("source_type")
    public int sourceType; // 车源类型

    @SerializedName("commend_text")
    public String commendText; // 推荐文案

    @SerializedName("commend_voice_title")
    public String commendVoiceTitle; // 语音标题

    @SerializedName("commend_voice")
    public String commendVoice; //语音

    /**
     * A null, 0 or negative value makes hasRecommendContent return false; getCommendType turns
     * null into 0.
     */
    @SerializedName("commend_type")
    public Integer commendType; // 荐车类型

    @SerializedName("subsidy_price")
    public String subsidyPrice; // 补贴价格

    /**
     * This supplies the amount in getPromotionDesc, where null reads as 0.0.
     */
    @SerializedName("price_different")
    public Double priceDifferent; // 推荐车价差

    /********** 客户端自建字段 ******************/
    public boolean isAddCompare;
    /**
     * Gson's defaults still read these unannotated fields from keys spelled exactly like the field
     * names, such as "mBrandId". When no such key is sent, they keep 0, false or null until their
     * setters run.
     */
    public int mBrandId;
    public String mModelTypeName;
    /**
     * getWrapGuidePrice replaces a null here with "" and stores it.
     */
    public String mWrapGuidePrice;
    public double mWrapDealerPrice;

    public double getAhtmDealerPrice() {
        return ahtmDealerPrice;
    }

    public int getBrandId() {
        return mBrandId;
    }

    /**
     * The first time this finds null, it writes "" into brief, so later direct reads of the field
     * see "" too. A later setBrief(null) puts null back until the next call.
     */
    public String getBrief() {
        if (brief == null) {
            brief = "";
        }
        return brief;
    }

    public String getCarModelSimpleName() {
        return carModelSimpleName;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getCommendText() {
        return commendText;
    }

    /**
     * This unboxes with a null guard: null gives 0, and a stored 3 gives 3.
     */
    public int getCommendType() {
        if (commendType == null) {
            return 0;
        }
        return commendType;
    }

    public String getCommendVoice() {
        return commendVoice;
    }

    public String getCommendVoiceTitle() {
        return commendVoiceTitle;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public double getDealerPrice() {
        return dealerPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public String getEngine() {
        return engine;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getImageNum() {
        return imageNum;
    }

    public int getIsNewSource() {
        return isNewSource;
    }

    /**
     * Null gives 0, and the int 0 widens to 0.0 in the double result.
     */
    public double getLastPriceDifferent() {
        if (lastPriceDifferent == null) {
            return 0;
        }
        return lastPriceDifferent;
    }

    public int getModelId() {
        return modelId;
    }

    public String getModelImage() {
        return modelImage;
    }

    public String getModelName() {
        return modelName;
    }

    public List<String> getModelTags() {
        return modelTags;
    }

    /**
     * Unlike getName, this returns "" without writing it back, so mModelTypeName stays null.
     */
    public String getModelTypeName() {
        return mModelTypeName == null ? "" : mModelTypeName;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    /**
     * Only price gets this stored "" default. carPrice comes from another key, and getCarPrice can
     * return null.
     */
    public String getPrice() {
        if (price == null) {
            price = "";
        }
        return price;
    }

    public double getPriceDifferent() {
        if (priceDifferent == null) {
            return 0.0;
        }
        return priceDifferent;
    }

    public int getProdArea() {
        return prodArea;
    }

    /**
     * 升级推荐文案：加价多少万可升级的车型
     */
    public String getPromotionDesc() {
        // When LocalTextUtil.isNotEmpty(...) returns true, the simple name is shown. Otherwise a generic
        // "next trim" text is used. The double is concatenated as is, so 1.5 prints as "+1.5万…"
        // and 2 prints as "+2.0万…".
        return LocalTextUtil.isNotEmpty(getCarModelSimpleName()) ? "+" + getPriceDifferent() + "万即可升级为" + getCarModelSimpleName() : "+" + getPriceDifferent() + "万即可升级下一配置车型";
    }

    public double getReferencePrice() {
        return referencePrice;
    }

    public int getScoreNum() {
        return scoreNum;
    }

    public int getSeats() {
        return seats;
    }

    public int getSellingState() {
        return sellingState;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Integer getShopId() {
        return shopId;
    }

    public int getSourceType() {
        return sourceType;
    }

    @NonNull
    public String getSubsidyPrice() {
        return subsidyPrice == null ? "" : subsidyPrice;
    }

    public List<String> getTagName() {
        return tagName;
    }

    public double getVolumn() {
        return volumn;
    }

    public double getWrapDealerPrice() {
        return mWrapDealerPrice;
    }

    public String getWrapGuidePrice() {
        if (mWrapGuidePrice == null) {
            mWrapGuidePrice = "";
        }
        return mWrapGuidePrice;
    }

    /**
     * The double is concatenated through Double.toString: a lastPriceDifferent of 0.8 gives
     * "增加配置（0.8万）", and null gives "增加配置（0.0万）". Values of 10,000,000 or more, or non-zero values
     * below 0.001, would print in E notation.
     */
    public String getWrapPriceDifferent() {
        return "增加配置（" + getLastPriceDifferent() + "万）";
    }

    /**
     * This picks the first positive price. A referencePrice of 12.98 gives "12.98万起"; a
     * referencePrice of 0 with an ahtmDealerPrice of 10.5 gives "10.5万起"; if both are 0 or
     * negative, the result is "".
     */
    public String getWrapReferencePrice() {
        if (getReferencePrice() > 0) {
            return getReferencePrice() + "万起";
        }
        if (getAhtmDealerPrice() > 0) {
            return getAhtmDealerPrice() + "万起";
        }
        return "";
    }

    /**
     * This relies on getCommendType, so a null commendType counts as no recommendation rather than
     * throwing.
     */
    public boolean hasRecommendContent() {
        return getCommendType() > 0;
    }

    public boolean isAddCompare() {
        return isAddCompare;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isNewEnergy() {
        return isNewSource == 1;
    }

    public boolean isSeled() {
        return isSeled;
    }

    /**
     * The boolean setters drop the "is" prefix: setAddCompare, setCollect and setSeled write
     * isAddCompare, isCollect and isSeled.
     */
    public void setAddCompare(boolean addCompare) {
        isAddCompare = addCompare;
    }

    public void setAhtmDealerPrice(double ahtmDealerPrice) {
        this.ahtmDealerPrice = ahtmDealerPrice;
    }

    public void setBrandId(int mBrandId) {
        this.mBrandId = mBrandId;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCarModelSimpleName(String carModelSimpleName) {
        this.carModelSimpleName = carModelSimpleName;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setCommendText(String commendText) {
        this.commendText = commendText;
    }

    public void setCommendType(Integer commendType) {
        this.commendType = commendType;
    }

    public void setCommendVoice(String commendVoice) {
        this.commendVoice = commendVoice;
    }

    public void setCommendVoiceTitle(String commendVoiceTitle) {
        this.commendVoiceTitle = commendVoiceTitle;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public void setDealerPrice(double dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public void setIsNewSource(int isNewSource) {
        this.isNewSource = isNewSource;
    }

    /**
     * This accepts null, and getLastPriceDifferent then reports 0.
     */
    public void setLastPriceDifferent(Double lastPriceDifferent) {
        this.lastPriceDifferent = lastPriceDifferent;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setModelImage(String modelImage) {
        this.modelImage = modelImage;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelTags(List<String> modelTags) {
        this.modelTags = modelTags;
    }

    public void setModelTypeName(String modelTypeName) {
        mModelTypeName = modelTypeName;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDifferent(Double priceDifferent) {
        this.priceDifferent = priceDifferent;
    }

    public void setProdArea(int prodArea) {
        this.prodArea = prodArea;
    }

    public void setReferencePrice(double referencePrice) {
        this.referencePrice = referencePrice;
    }

    public void setScoreNum(int scoreNum) {
        this.scoreNum = scoreNum;
    }

    public void setSeats(int seats) {
        this.seats = seats;
    }

    public void setSeled(boolean seled) {
        isSeled = seled;
    }

    public void setSellingState(int sellingState) {
        this.sellingState = sellingState;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesImage(String seriesImage) {
        this.seriesImage = seriesImage;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setShopId(Integer shopId) {
        this.shopId = shopId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSubsidyPrice(String subsidyPrice) {
        this.subsidyPrice = subsidyPrice;
    }

    public void setTagName(List<String> tagName) {
        this.tagName = tagName;
    }

    public void setVolumn(double volumn) {
        this.volumn = volumn;
    }

    public void setWrapDealerPrice(double wrapDealerPrice) {
        mWrapDealerPrice = wrapDealerPrice;
    }

    public void setWrapGuidePrice(String wrapGuidePrice) {
        mWrapGuidePrice = wrapGuidePrice;
    }
}
