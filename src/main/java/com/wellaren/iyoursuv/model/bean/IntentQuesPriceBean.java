/*
 * Collects car, dealer and inquiry state: series, model and dealer ids and names, display flags,
 * an optional whole price, and a list of related series. It has no JSON annotations, so it is
 * filled through its setters or public fields. Every getter returns the stored value unchanged,
 * except haveWholePrice and haveWholePriceId, which derive a boolean. Until set, ids read as 0 and
 * strings and the list as null.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class IntentQuesPriceBean {
    /**
     * All six flags begin false. mNoCar and mIsDiscountCar get this from Java's default rather
     * than an initializer, and only their setters change them.
     */
    public boolean mShowCarModel = false;
    public boolean mShowCarSeries = false;
    public boolean mDealerNearby = false;
    public boolean mNoDealer = false;
    public boolean mNoCar;
    public String mCarImg;
    public int mCarModelId;
    public int mCarDealerId;
    public String mCarDealerName;
    public String mCarModelName;
    public String mCarSeriesName;
    public int mCarSeriesId;
    /**
     * brandId is explicitly 0, the same as the int default, so an unset brand and a real 0 look
     * the same.
     */
    public int brandId = 0;
    public String mInquiryType;
    public int mFromPage;
    /**
     * Stored by reference, so the list returned by getRefCarSeriesList is the caller's own list
     * and changes on either side are shared.
     */
    public List<CarSeriesSearchDetailBean> mRefCarSeriesList;
    /**
     * The have… methods below test wholePriceId and wholePrice, and treat 0 and negative values as
     * absent.
     */
    public int wholePriceId;
    public int wholePrice;
    public String mChannelParam;
    public long mAdviserCodeId;
    public boolean mIsDiscountCar;

    public boolean isShowCarModel() {
        return mShowCarModel;
    }

    public boolean isShowCarSeries() {
        return mShowCarSeries;
    }

    public boolean isDealerNearby() {
        return mDealerNearby;
    }

    public boolean isDiscountCar() {
        return mIsDiscountCar;
    }

    public boolean isNoDealer() {
        return mNoDealer;
    }

    public boolean isNoCar() {
        return mNoCar;
    }

    public String getCarImg() {
        return mCarImg;
    }

    public int getCarModelId() {
        return mCarModelId;
    }

    public int getCarDealerId() {
        return mCarDealerId;
    }

    public String getCarDealerName() {
        return mCarDealerName;
    }

    public String getCarModelName() {
        return mCarModelName;
    }

    public String getCarSeriesName() {
        return mCarSeriesName;
    }

    public int getCarSeriesId() {
        return mCarSeriesId;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getInquiryType() {
        return mInquiryType;
    }

    public int getFromPage() {
        return mFromPage;
    }

    public List<CarSeriesSearchDetailBean> getRefCarSeriesList() {
        return mRefCarSeriesList;
    }

    public int getWholePrice() {
        return wholePrice;
    }

    public int getWholePriceId() {
        return wholePriceId;
    }

    /**
     * True only for a strictly positive price: 0 (the default) or -1 give false, and 150000 gives
     * true. It does not look at wholePriceId.
     */
    public boolean haveWholePrice() {
        return wholePrice > 0;
    }

    /**
     * The id follows the same rule, so 0 or a negative value counts as missing and 7 gives true.
     * It is independent of haveWholePrice, so an id can be present without a price.
     */
    public boolean haveWholePriceId() {
        return wholePriceId > 0;
    }

    public String getChannelParam() {
        return mChannelParam;
    }

    public long getAdviserCodeId() {
        return mAdviserCodeId;
    }
    public void setShowCarModel(boolean showCarModel) {
        mShowCarModel = showCarModel;
    }

    public void setShowCarSeries(boolean showCarSeries) {
        mShowCarSeries = showCarSeries;
    }

    public void setDealerNearby(boolean dealerNearby) {
        mDealerNearby = dealerNearby;
    }

    public void setDiscountCar(boolean discountCar) {
        mIsDiscountCar = discountCar;
    }

    public void setNoDealer(boolean noDealer) {
        mNoDealer = noDealer;
    }

    public void setNoCar(boolean noCar) {
        mNoCar = noCar;
    }

    public void setCarImg(String carImg) {
        mCarImg = carImg;
    }

    public void setCarModelId(int carModelId) {
        mCarModelId = carModelId;
    }

    public void setCarDealerId(int carDealerId) {
        mCarDealerId = carDealerId;
    }

    public void setCarDealerName(String carDealerName) {
        mCarDealerName = carDealerName;
    }

    public void setCarModelName(String carModelName) {
        mCarModelName = carModelName;
    }

    public void setCarSeriesName(String carSeriesName) {
        mCarSeriesName = carSeriesName;
    }

    public void setCarSeriesId(int carSeriesId) {
        mCarSeriesId = carSeriesId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setInquiryType(String inquiryType) {
        mInquiryType = inquiryType;
    }

    public void setFromPage(int fromPage) {
        mFromPage = fromPage;
    }

    public void setRefCarSeriesList(List<CarSeriesSearchDetailBean> refCarSeriesList) {
        mRefCarSeriesList = refCarSeriesList;
    }

    public void setWholePriceId(int wholePriceId) {
        this.wholePriceId = wholePriceId;
    }

    public void setWholePrice(int wholePrice) {
        this.wholePrice = wholePrice;
    }

    public void setChannelParam(String channelParam) {
        mChannelParam = channelParam;
    }

    public void setAdviserCodeId(long adviserCodeId) {
        mAdviserCodeId = adviserCodeId;
    }
}
