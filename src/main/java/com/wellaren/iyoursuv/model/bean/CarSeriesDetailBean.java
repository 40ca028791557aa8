/*
 * Holds the detail record of one car series, filled by Gson from the JSON keys named in each
 * @SerializedName, plus a few client-side fields for list state. Server flags arrive as int codes,
 * and the boolean helpers turn them into conditions by comparing against fixed values, so only the
 * exact code counts. Prices are doubles that read 0.0 when their key is absent. Consumption,
 * charge time and mileage stay strings exactly as sent. Nested beans carry VR images, test-drive
 * entries, AR images and the car-friend group, and stay null when their key is missing.
 */
package com.wellaren.iyoursuv.model.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarSeriesDetailBean {
    public static final int PURE_ELECTRIC = 6;//电动车

    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("car_series_type")
    public int carSeriesType;//车系类型 1:海外车 2:概念车
    @SerializedName("has_params")
    public int hasParams = 1;
    @SerializedName("hund_power_consump")
    public String hundPowerConsump;//百公里耗电量
    @SerializedName("charge_pile_num")
    public int chargePileNum;
    @SerializedName("slow_charge_time")
    public String slowChargeTime;// 慢充时间
    @SerializedName("batteries_charge_time")
    public String batteriesChargeTime;// 充电时间
    @SerializedName("mileage")
    public String mileage;//纯电动续航里程
    @SerializedName("guide_price")
    public String guidePrice;
    @SerializedName("score_rank_total")
    public int scoreRankTotal;
    @SerializedName("rank_name")
    public String rankName;
    @SerializedName("score_rank")
    public String scoreRank;
    @SerializedName("score_rank_count")
    public int scoreRankCount;
    @SerializedName("is_selling")
    public int isSelling;
    @SerializedName("min_price")
    public double minPrice;
    @SerializedName("max_price")
    public double maxPrice;
    @SerializedName("sale_rank")
    public String saleRank;
    @SerializedName("inner_view_model_id")
    public int innerViewModelId;
    @SerializedName("image")
    public String image;
    @SerializedName("images_urls")
    public List<String> imageUrls;
    @SerializedName("score_count")
    public int scoreCount;
    @SerializedName("preferential_price")
    public double preferentialPrice;
    @SerializedName("vr_images")
    public List<VrImagesBean> vrImages;//vr图片组
    @SerializedName("is_new_source")
    public int isNewSource;//是否新能源 1是
    @SerializedName("wxgroup_category")//车友会数据
    public WXCarFriendGroupBean wxgroupCategory;
    @SerializedName("cfgroup_id")//车友群主键ID
    public int cfgroupId;
    @SerializedName("has_cfgroup")//是否有车友群，1有
    public int hasCfgroup;
    @SerializedName("subsidy_price_range")//补贴后价格
    public String subsidyPriceRange;
    @SerializedName("source_type")
    public int sourceType;//来源类型
    @SerializedName("top_time")
    public String topTime;
    @SerializedName("series_rank_id")
    public int seriesRankId;
    @SerializedName("test_drive_car_model_id")
    public int testDriveCarModelId;//试驾车下级车型id
    @SerializedName("test_drive_rank_id")
    public int testDriveRankId;//试驾车级别id
    @SerializedName("model_min_price")
    public double modelMinPrice;//车型最低价
    @SerializedName("model_num")
    public int modelNum;//车型数量
    @SerializedName("model_images_num")
    public int modelImagesNum;//图片数量
    @SerializedName("ar_model_uuid")
    public String arModelUuid;//ar模型id(外观)
    @SerializedName("ar_interior_uuid")
    public String arInteriorUuid;//ar模型id(内饰)
    @SerializedName("has_test_drive")
    public int hasTestDrive;//是否有关联试驾车
    @SerializedName("param_config_brief")
    public String paramConfigBrief;
    @SerializedName("has_model_video")
    public int hasModelVideo;//是否有关联试驾车视频
    @SerializedName("test_drive_simple_list")
    public List<RealTestAttrBean> testDriveSimpleList;//试驾数据
    @SerializedName("is_hidden")
    public int isHidden;
    @SerializedName("ar_images")
    public CarArModelBean arImages;
    @SerializedName("has_model_uuid")
    public int hasModelUuid;
    public boolean isZone = false;

    public int cfGroupZoneId;
    public String cfGroupZoneName;

    /**
     * A UI selection marker that starts false. setSelected is the only shown method that changes
     * it.
     */
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isZone() {
        return isZone;
    }

    public void setZone(boolean zone) {
        isZone = zone;
    }

    public CarArModelBean getArImages() {
        return arImages;
    }

    public void setArImages(CarArModelBean arImages) {
        this.arImages = arImages;
    }

    public String getArInteriorUuid() {
        return arInteriorUuid;
    }

    public void setArInteriorUuid(String arInteriorUuid) {
        this.arInteriorUuid = arInteriorUuid;
    }

    public String getArModelUuid() {
        return arModelUuid;
    }

    public void setArModelUuid(String arModelUuid) {
        this.arModelUuid = arModelUuid;
    }

    public String getCfGroupZoneName() {
        return cfGroupZoneName;
    }

    public void setCfGroupZoneName(String cfGroupZoneName) {
        this.cfGroupZoneName = cfGroupZoneName;
    }

    public int getCfGroupZoneId() {
        return cfGroupZoneId;
    }

    public void setCfGroupZoneId(int cfGroupZoneId) {
        this.cfGroupZoneId = cfGroupZoneId;
    }

    public int getHasModelUuid() {
        return hasModelUuid;
    }

    public void setHasModelUuid(int hasModelUuid) {
        this.hasModelUuid = hasModelUuid;
    }

    public int getIsNewSource() {
        return isNewSource;
    }

    public void setIsNewSource(int isNewSource) {
        this.isNewSource = isNewSource;
    }

    public List<RealTestAttrBean> getTestDriveSimpleList() {
        return testDriveSimpleList;
    }

    public void setTestDriveSimpleList(List<RealTestAttrBean> testDriveSimpleList) {
        this.testDriveSimpleList = testDriveSimpleList;
    }

    public String getParamConfigBrief() {
        return paramConfigBrief;
    }

    public void setParamConfigBrief(String paramConfigBrief) {
        this.paramConfigBrief = paramConfigBrief;
    }

    public String getBatteriesChargeTime() {
        return batteriesChargeTime;
    }

    public void setBatteriesChargeTime(String batteriesChargeTime) {
        this.batteriesChargeTime = batteriesChargeTime;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getSlowChargeTime() {
        return slowChargeTime;
    }

    public void setSlowChargeTime(String slowChargeTime) {
        this.slowChargeTime = slowChargeTime;
    }

    public int getChargePileNum() {
        return chargePileNum;
    }

    public void setChargePileNum(int chargePileNum) {
        this.chargePileNum = chargePileNum;
    }

    /**
     * Reads through the getter, so only a stored 1 yields true. For example, 0 or 2 both give
     * false.
     */
    public boolean hasTestDrive() {
        return getHasTestDrive() == 1;
    }

    public int getHasTestDrive() {
        return hasTestDrive;
    }

    public void setHasTestDrive(int hasTestDrive) {
        this.hasTestDrive = hasTestDrive;
    }

    public int getModelImagesNum() {
        return modelImagesNum;
    }

    public void setModelImagesNum(int modelImagesNum) {
        this.modelImagesNum = modelImagesNum;
    }

    public double getModelMinPrice() {
        return modelMinPrice;
    }

    public void setModelMinPrice(double modelMinPrice) {
        this.modelMinPrice = modelMinPrice;
    }

    public int getModelNum() {
        return modelNum;
    }

    public void setModelNum(int modelNum) {
        this.modelNum = modelNum;
    }

    /**
     * True only for code 3. isSelling() and isStopSelling() cover 1 and 2, so a 3 makes those two
     * false.
     */
    public boolean isPreSelling() {
        return isSelling == 3;
    }

    public boolean isNewEnergy() {
        return isNewSource == 1;
    }

    public List<VrImagesBean> getVrImages() {
        return vrImages;
    }

    public void setVrImages(List<VrImagesBean> vrImages) {
        this.vrImages = vrImages;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSubsidyPriceRange() {
        return subsidyPriceRange;
    }

    public void setSubsidyPriceRange(String subsidyPriceRange) {
        this.subsidyPriceRange = subsidyPriceRange;
    }

    public int getHasCfgroup() {
        return hasCfgroup;
    }

    public void setHasCfgroup(int hasCfgroup) {
        this.hasCfgroup = hasCfgroup;
    }

    public int getCfgroupId() {
        return cfgroupId;
    }

    public void setCfgroupId(int cfgroupId) {
        this.cfgroupId = cfgroupId;
    }

    public WXCarFriendGroupBean getWxgroupCategory() {
        return wxgroupCategory;
    }

    public void setWxgroupCategory(WXCarFriendGroupBean wxgroupCategory) {
        this.wxgroupCategory = wxgroupCategory;
    }

    public double getPreferentialPrice() {
        return preferentialPrice;
    }

    public void setPreferentialPrice(double preferentialPrice) {
        this.preferentialPrice = preferentialPrice;
    }

    public int getScoreCount() {
        return scoreCount;
    }

    public void setScoreCount(int scoreCount) {
        this.scoreCount = scoreCount;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public void setCarSeriesId(int mCarSeriesId) {
        this.carSeriesId = mCarSeriesId;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public void setCarSeriesName(String mCarSeriesName) {
        this.carSeriesName = mCarSeriesName;
    }

    public int getCarSeriesType() {
        return carSeriesType;
    }

    /**
     * Maps only codes 1 and 2 to their labels and returns null for everything else, including the
     * default 0. Callers must handle null before displaying the result.
     */
    public String getCarSeriesTypeName() {
        switch (carSeriesType) {
            case 1:
                return "海外车";
            case 2:
                return "概念车";
            default:
                return null;
        }
    }

    public void setCarSeriesType(int carSeriesType) {
        this.carSeriesType = carSeriesType;
    }

    public String getHundPowerConsump() {
        return hundPowerConsump;
    }

    public void setHundPowerConsump(String mHundPowerConsump) {
        this.hundPowerConsump = mHundPowerConsump;
    }

    /**
     * Never returns null: a missing guide_price becomes "", so callers can measure or concatenate
     * it without a check. The setter still stores null unchanged.
     */
    @NonNull
    public String getGuidePrice() {
        return guidePrice == null ? "" : guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double mMinPrice) {
        this.minPrice = mMinPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double mMaxPrice) {
        this.maxPrice = mMaxPrice;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String mRankName) {
        this.rankName = mRankName;
    }

    public String getScoreRank() {
        return scoreRank;
    }

    public void setScoreRank(String mScoreRank) {
        this.scoreRank = mScoreRank;
    }

    public int getScoreRankCount() {
        return scoreRankCount;
    }

    public void setScoreRankCount(int mScoreRankCount) {
        this.scoreRankCount = mScoreRankCount;
    }

    public int getIsSelling() {
        return isSelling;
    }

    /**
     * Shares its name with the int field but returns a boolean. For example, isSelling = 1 gives
     * true, while 2 or 3 give false.
     */
    public boolean isSelling() {
        return isSelling == 1;
    }

    public boolean isStopSelling() {
        return isSelling == 2;
    }

    public void setIsSelling(int mIsSelling) {
        this.isSelling = mIsSelling;
    }

    public String getSaleRank() {
        return saleRank;
    }

    public void setSaleRank(String mSaleRank) {
        this.saleRank = mSaleRank;
    }

    public int getInnerViewModelId() {
        return innerViewModelId;
    }

    public void setInnerViewModelId(int mInnerViewModelId) {
        this.innerViewModelId = mInnerViewModelId;
    }

    public int getIsHidden() {
        return isHidden;
    }

    /**
     * True only when is_hidden is 1; the default 0 means visible.
     */
    public boolean isHidden() {
        return isHidden == 1;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }

    public int getHasModelVideo() {
        return hasModelVideo;
    }

    /**
     * Only a stored 1 counts, read through getHasModelVideo().
     */
    public boolean hasModelVideo() {
        return getHasModelVideo() == 1;
    }

    public void setHasModelVideo(int hasModelVideo) {
        this.hasModelVideo = hasModelVideo;
    }

    /**
     * Compares the raw field directly; only 1 means a group exists.
     */
    public boolean hasCfgroup() {
        return hasCfgroup == 1;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String mImage) {
        this.image = mImage;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    public int getSeriesRankId() {
        return seriesRankId;
    }

    public void setSeriesRankId(int seriesRankId) {
        this.seriesRankId = seriesRankId;
    }

    public int getScoreRankTotal() {
        return scoreRankTotal;
    }

    public void setScoreRankTotal(int scoreRankTotal) {
        this.scoreRankTotal = scoreRankTotal;
    }

    public int getHasParams() {
        return hasParams;
    }

    public void setHasParams(int hasParams) {
        this.hasParams = hasParams;
    }

    /**
     * Pairs with the field default of 1: true until the server sends a different value.
     */
    public boolean hasParams() {
        return hasParams == 1;
    }

    public int getTestDriveCarModelId() {
        return testDriveCarModelId;
    }

    public void setTestDriveCarModelId(int testDriveCarModelId) {
        this.testDriveCarModelId = testDriveCarModelId;
    }

    public int getTestDriveRankId() {
        return testDriveRankId;
    }

    public void setTestDriveRankId(int testDriveRankId) {
        this.testDriveRankId = testDriveRankId;
    }
}
