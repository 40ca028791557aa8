/*
 * Carries one dealer's sale offer for a car model as parsed by Gson. @SerializedName maps
 * snake_case JSON keys onto fields, and unannotated fields use their own names as keys. Missing
 * JSON values can leave the boxed fields null, so their getters substitute a default and store it
 * back into the field. The other methods turn the raw numbers, kept in units of ten thousand yuan,
 * into display text with the 万 suffix. They also read the integer flags as booleans, where only 1
 * means true.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class CarDealerForSaleBean {

    /**
     * Uses the same numbering as the comment on rangeStatus: 1 nationwide, 2 current province, 3
     * current city.
     */
    public static final int RANGE_COUNTRY = 1;//选择汽车经销商的范围

    public static final int RANGE_PROVINCE = 2;//选择汽车经销商的范围

    public static final int RANGE_CITY = 3;//选择汽车经销商的范围

    @SerializedName("car_dealer_id")
    public int carDealerId;

    public String cover;

    public String name;

    @SerializedName("car_brand_id")
    public int carBrandId;

    /**
     * Boxed, so an absent or null JSON value stays null until getCarModelId replaces it with 0.
     */
    @SerializedName("car_model_id")
    public Integer carModelId;

    @SerializedName("car_price")
    public String carPrice;//现车价格，单位万元

    @SerializedName("car_series_id")
    public int carSeriesId;

    @SerializedName("dealer_name")
    public String dealerName;

    @SerializedName("from_time")
    public String fromTime;

    @SerializedName("guide_price")
    public String guidePrice;

    @SerializedName("is_hot")
    public int isHot;

    /**
     * Boxed like carModelId; getFullPrice turns null into 0.0 and keeps it.
     */
    @SerializedName("full_price")
    public Double fullPrice;//全款参考价格

    /**
     * Read through getInStock and isInStock, where null counts as 0 and so as not in stock.
     */
    @SerializedName("in_stock")
    public Integer inStock;//现车状态 1有 0无

    @SerializedName("preferential_price")
    public double preferentialPrice;//特惠购车减价，单位万元

    @SerializedName("range_status")
    public int rangeStatus;//选择范围 1全国 2当前省份，3当前城市

    public String title;

    @SerializedName("to_time")
    public String toTime;

    public String brief;

    public String image;

    @SerializedName("is_top")
    public int isTop;

    public List<String> carDealerCustomTags;

    @SerializedName("location_name")
    public String locationName;

    public AdBean mAdBean;

    public String bind4Number;

    @SerializedName("is_promotion")
    public Integer isPromotion;

    @SerializedName("dealer_type")
    public int dealerType; //商家类型

    /**
     * No annotated JSON key; getTitleStr returns it without the null-to-empty default that
     * getTitle applies to title.
     */
    public String mTitleStr;

    public AdBean getAdBean() {
        return mAdBean;
    }

    public void setAdBean(AdBean adBean) {
        mAdBean = adBean;
    }

    public String getBind4Number() {
        return bind4Number == null ? "" : bind4Number;
    }

    public void setBind4Number(String bind4Number) {
        this.bind4Number = bind4Number;
    }

    public String getBrief() {
        return brief == null ? "" : brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public List<String> getCarDealerCustomTags() {
        return carDealerCustomTags;
    }

    public void setCarDealerCustomTags(List<String> carDealerCustomTags) {
        this.carDealerCustomTags = carDealerCustomTags;
    }

    public int getCarDealerId() {
        return carDealerId;
    }

    public void setCarDealerId(int carDealerId) {
        this.carDealerId = carDealerId;
    }

    /**
     * Writes 0 into the field the first time it is found null, so later reads of carModelId also
     * see 0.
     */
    public Integer getCarModelId() {
        if (null == carModelId){
            carModelId = 0;
        }
        return carModelId;
    }

    public void setCarModelId(Integer carModelId) {
        this.carModelId = carModelId;
    }

    /**
     * A missing price becomes "0.00" and is stored in the field; getProcessedCarPrice applies the
     * same default.
     */
    public String getCarPrice() {
        if (null == carPrice) {
            carPrice = "0.00";
        }
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDealerName() {
        return dealerName == null ? "" : dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public int getDealerType() {
        return dealerType;
    }

    public void setDealerType(int dealerType) {
        this.dealerType = dealerType;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public Double getFullPrice() {
        if (null == fullPrice) {
            fullPrice = 0d;
        }
        return fullPrice;
    }

    public void setFullPrice(Double fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getGuidePrice() {
        if (null == guidePrice) {
            guidePrice = "";
        }
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getInStock() {
        if (null == inStock) {
            inStock = 0;
        }
        return inStock;
    }

    public void setInStock(Integer inStock) {
        this.inStock = inStock;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public Integer getIsPromotion() {
        if (null == isPromotion) {
            isPromotion = 0;
        }
        return isPromotion;
    }

    public void setIsPromotion(Integer isPromotion) {
        this.isPromotion = isPromotion;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getLocationName() {
        return locationName == null ? "" : locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }


    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    /**
     * Appends the 万 unit to the raw price string. For example, "12.58" gives "12.58万" and a null
     * price gives "0.00万".
     */
    public String getProcessedCarPrice() {
        if (null == carPrice) {
            carPrice = "0.00";
        }
        return carPrice + "万";
    }

    /**
     * 经销商报价列表显示 相关，分情况显示报价
     */
    public String getProcessedGuidePrice() {
        // The empty case, as judged by LocalTextUtil.isEmpty, yields "" rather than a placeholder.
        if (LocalTextUtil.isEmpty(guidePrice)) {
            return "";
        } else {
            // Both the bare zero and the zero with unit are shown as the no-quote text 暂无报价.
            if ("0".equals(guidePrice) || "0万".equals(guidePrice)) {
                return "暂无报价";
            } else {
                // Adds the unit only when it is absent, so "25.8" and "25.8万" both come out as
                // "25.8万".
                if (!guidePrice.endsWith("万")) {
                    return guidePrice + "万";
                } else {
                    return guidePrice;
                }
            }
        }
    }

    /**
     * Only positive discounts produce text. 1.5 gives "降1.5万" and 2 gives "降2.0万", because Java
     * prints a double with a decimal part; zero or negative values give "".
     */
    public String getProcessedPreferentialPrice() {
        double preferentialPrice = getPreferentialPrice();
        if (preferentialPrice <= 0) {
            return "";
        }
        return "降" + preferentialPrice + "万";
    }

    public int getRangeStatus() {
        return rangeStatus;
    }

    public void setRangeStatus(int rangeStatus) {
        this.rangeStatus = rangeStatus;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleStr() {
        return mTitleStr;
    }

    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    /**
     * The sign picks the wording. -0.5 gives "加价0.5万" through Math.abs, 3 gives "优惠3.0万", and
     * exactly 0 gives "".
     */
    public String getWrappedPreferentialPrice() {
        double preferentialPrice = getPreferentialPrice();
        if (preferentialPrice == 0) {
            return "";
        }
        if (preferentialPrice < 0) {
            return "加价" + Math.abs(preferentialPrice) + "万";
        }
        return "优惠" + preferentialPrice + "万";
    }

    /**
     * Only the value 1 counts as true; 0, 2 or any other value is false.
     */
    public boolean isHot() {
        int isHot = getIsHot();
        return isHot == 1;
    }

    /**
     * getInStock never returns null, so the unboxing here cannot throw, and a null field reads as
     * not in stock.
     */
    public boolean isInStock() {
        int inStock = getInStock();
        return inStock == 1;
    }

    /**
     * Takes the same null-to-0 path through getIsPromotion before comparing with 1.
     */
    public boolean isPromotion() {
        int isPromotion = getIsPromotion();
        return isPromotion == 1;
    }

    public boolean isTop() {
        return getIsTop() == 1;
    }
}
