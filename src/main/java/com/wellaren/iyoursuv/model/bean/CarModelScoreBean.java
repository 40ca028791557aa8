/*
 * Represents one user's car rating post as Gson binds it from JSON: purchase details, six
 * sub-scores with a server-side average, praise and complaint texts, counts, images, author and a
 * list of follow-up comments. Besides plain accessors it adds display helpers. Several string
 * getters swap null for "" and keep it in the field, and getStatusWithDef fills in a missing
 * review status. Two methods build count labels through IYourSuvUtil.formatCount, and isFine
 * drives both the featured check and the badge choice in getScoreStarLvResId. Fields are public,
 * so direct reads skip every default the getters apply.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class CarModelScoreBean {

    /**
     * Review-state codes carried in status. Because getStatusWithDef treats an absent status as
     * STATUS_CHECK_OK, only an explicit 0 or 2 reads as under review or rejected.
     */
    public static final int STATUS_CHECKING = 0;//审核中
    public static final int STATUS_CHECK_OK = 1;//通过
    public static final int STATUS_CHECK_FAILED = 2;//不通过

    /**
     * Ids have mixed widths: id, carModelYearId, carSerieId and carRankId are long, while
     * carModelId and cityId are int. The setters keep those types, so a long model id needs a cast
     * before setCarModelId.
     */
    public long id;
    @SerializedName("car_model_year_id")
    public long carModelYearId;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_serie_id")
    public long carSerieId;
    @SerializedName("car_model_name")
    public String carModelName;
    /**
     * buytime, createtime, updatetime and upgradetime stay raw strings from the server; nothing
     * here parses them.
     */
    public String buytime;
    /**
     * mileage is a primitive int, so an absent key leaves 0. Its Integer getter therefore never
     * returns null.
     */
    public int mileage;
    @SerializedName("fuel_consumption")
    public double fuelConsumption;
    @SerializedName("car_rank_id")
    public long carRankId;
    @SerializedName("score_mileage")
    public int scoreMileage;
    @SerializedName("score_fuel")
    public int scoreFuel;
    @SerializedName("score_space")
    public int scoreSpace;
    @SerializedName("score_outward")
    public int scoreOutward;
    @SerializedName("score_comfort")
    public int scoreComfort;
    @SerializedName("score_driving")
    public int scoreDriving;
    /**
     * Bound from the key "score_" with its trailing underscore, so a JSON key named plain "score"
     * is not read into this field.
     */
    @SerializedName("score_")
    public String score;
    /**
     * Taken as sent in score_avg. Nothing here recomputes it from the six sub-scores, so changing
     * a sub-score through its setter leaves the average as it was.
     */
    @SerializedName("score_avg")
    public double scoreAvg;
    @SerializedName("most_satisfied")
    public String mostSatisfied;
    @SerializedName("most_dissatisfied")
    public String mostDissatisfied;
    @SerializedName("car_price")
    public double carPrice;
    @SerializedName("total_price")
    public double totalPrice;
    @SerializedName("city_id")
    public int cityId;
    public String uid;
    /**
     * Boxed so that a response without status stays null instead of 0, which would otherwise read
     * as STATUS_CHECKING.
     */
    public Integer status;
    @SerializedName("read_count")
    public long readCount;
    @SerializedName("is_display")
    public long isDisplay;
    @SerializedName("comment_count")
    public int commentCount;
    public String updatetime;
    public String createtime;
    @SerializedName("is_new_source")
    public int isNewSource;
    @SerializedName("last_floor")
    public long lastFloor;
    /**
     * 0 means not featured. Values 1 to 3 pick a badge in getScoreStarLvResId, and isFine()
     * reports true for any positive value.
     */
    @SerializedName("is_fine")
    public int isFine;
    @SerializedName("flow_image")
    public String flowImage;
    public String icon;
    @SerializedName("chosen_topic")
    public String chosenTopic;
    @SerializedName("flow_image_width")
    public int flowImageWidth;
    @SerializedName("flow_image_height")
    public int flowImageHeight;
    /**
     * Nested author and series objects stay null when their keys are absent, and their getters
     * return them as they are.
     */
    public UserArticleBean user;
    @SerializedName("ext_car_series")
    public NewsRefCarSeriesBean extCarSeries;
    @SerializedName("car_series_name")
    public String carSeriesName;
    @SerializedName("car_series_ad_image")
    public String carSeriesAdImage;
    /**
     * Follow-up comments on this rating. The getter returns this list itself, or null when
     * extra_list is missing.
     */
    @SerializedName("extra_list")
    public List<CarScoreAddCommentBean> extraList;
    /**
     * Boxed so that a missing guide_price stays null; getGuidePrice maps that to 0.0.
     */
    @SerializedName("guide_price")
    public Double guidePrice;
    public String gid;
    public String city;
    public String nickname;
    @SerializedName("image_count")
    public int imageCount;
    /**
     * Three separate image collections: imageList holds strings, while images and recommendImages
     * hold Images. imageCount is its own server value and is not derived from any list's size.
     */
    @SerializedName("image_list")
    public List<String> imageList;
    @SerializedName("images")
    public List<Images> images;
    @SerializedName("recommend_images")
    public List<Images> recommendImages;
    @SerializedName("e_verify_status")
    public int eVerifyStatus;//品质认证状态
    @SerializedName("city_name")
    public String cityName;
    /**
     * This is the count used in the browse label built by getProcessedReadCountFront; readCount is
     * a separate value that the label does not use.
     */
    @SerializedName("read_count_front")
    public int readCountFront;
    /*是否有图*/
    @SerializedName("has_image")
    public int hasImage;

    /**
     * 是否有追加评价
     */
    @SerializedName("has_extra")
    public long hasExtra;
    /**
     * 本地特有字段
     */
    public int isLike = 0;

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * 点赞数量
     */
    @SerializedName("like_count")
    public int likeCount;

    /**
     * isLike has no annotation, so Gson fills it only from a key literally named isLike. Otherwise
     * it keeps its initial 0 until setIsLike changes it.
     */
    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getBuytime() {
        // Writes "" back into the field on the first call with null. After that, direct reads of
        // buytime also see "". getCarModelName, getCity, getMostDissatisfied, getMostSatisfied and
        // getNickname follow the same pattern.
        if (buytime == null) {
            buytime = "";
        }
        return buytime;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        if (carModelName == null) {
            carModelName = "";
        }
        return carModelName;
    }

    public long getCarModelYearId() {
        return carModelYearId;
    }

    public double getCarPrice() {
        return carPrice;
    }

    public long getCarRankId() {
        return carRankId;
    }

    public long getCarSerieId() {
        return carSerieId;
    }

    public String getCarSeriesAdImage() {
        return carSeriesAdImage;
    }

    public String getCarSeriesName() {
        return carSeriesName;
    }

    public String getChosenTopic() {
        return chosenTopic;
    }

    public String getCity() {
        if (city == null) {
            city = "";
        }
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreatetime() {
        // Returns "" without storing it, so the createtime field itself stays null, unlike the
        // getters that write the default back.
        return createtime == null ? "" : createtime;
    }

    public NewsRefCarSeriesBean getExtCarSeries() {
        return extCarSeries;
    }

    public List<CarScoreAddCommentBean> getExtraList() {
        return extraList;
    }

    public String getFlowImage() {
        return flowImage;
    }

    public int getFlowImageHeight() {
        return flowImageHeight;
    }

    public int getFlowImageWidth() {
        return flowImageWidth;
    }

    public double getFuelConsumption() {
        return fuelConsumption;
    }

    public String getGid() {
        return gid;
    }

    public Double getGuidePrice() {
        // A missing guide price and a real price of 0 both come back as 0.0, so the two cases
        // can't be told apart from this getter.
        return guidePrice == null ? 0d : guidePrice;
    }

    public long getHasExtra() {
        return hasExtra;
    }

    public int getHasImage() {
        return hasImage;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getImageCount() {
        return imageCount;
    }

    public List<String> getImageList() {
        return imageList;
    }
    public List<Images> getImages() {
        return images;
    }
    public long getIsDisplay() {
        return isDisplay;
    }

    public int getIsFine() {
        return isFine;
    }

    public int getIsNewSource() {
        return isNewSource;
    }

    public long getLastFloor() {
        return lastFloor;
    }

    public Integer getMileage() {
        return mileage;
    }

    public String getMostDissatisfied() {
        if (mostDissatisfied == null) {
            mostDissatisfied = "";
        }
        return mostDissatisfied;
    }

    public String getMostSatisfied() {
        if (mostSatisfied == null) {
            mostSatisfied = "";
        }
        return mostSatisfied;
    }

    public String getNickname() {
        if (nickname == null) {
            nickname = "";
        }
        return nickname;
    }

    public String getProcessedCommentCount() {
        // Prefixes the reply label 回复· to IYourSuvUtil.formatCount(commentCount). How the number
        // looks is decided entirely by that helper.
        return "回复·" + IYourSuvUtil.formatCount(getCommentCount());
    }

    public String getProcessedReadCountFront() {
        // Uses readCountFront, not readCount, as the number after the browse label 浏览·.
        return "浏览·" + IYourSuvUtil.formatCount(getReadCountFront());
    }

    public long getReadCount() {
        return readCount;
    }

    public int getReadCountFront() {
        return readCountFront;
    }

    public List<Images> getRecommendImages() {
        return recommendImages;
    }

    public String getScore() {
        return score;
    }

    public double getScoreAvg() {
        return scoreAvg;
    }

    public int getScoreComfort() {
        return scoreComfort;
    }

    public int getScoreDriving() {
        return scoreDriving;
    }

    public int getScoreFuel() {
        return scoreFuel;
    }

    public int getScoreMileage() {
        return scoreMileage;
    }

    public int getScoreOutward() {
        return scoreOutward;
    }

    public int getScoreSpace() {
        return scoreSpace;
    }

    public int getScoreStarLvResId() {
        // isFine 1, 2 and 3 map to the excellent, essence and super-essence corner icons. Any
        // other value returns -1, so callers must check for -1 before using the result. For
        // example, isFine 4 makes isFine() true yet still yields -1 here.
        switch (getIsFine()) {
            case 1: return R.mipmap.icon_tag_corner_excellent_h140;
            case 2: return R.mipmap.icon_tag_corner_essence_2_h140;
            case 3: return R.mipmap.icon_tag_corner_essence_super_h140;

            default:
                return -1;
        }
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getStatusWithDef() {
        // Example: JSON without a status key leaves status null, and this returns 1
        // (STATUS_CHECK_OK). A status of 0 is returned as 0.
        if (getStatus() == null) {
            return STATUS_CHECK_OK;
        }
        return getStatus();
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUpgradetime() {
        return upgradetime;
    }

    public UserArticleBean getUser() {
        return user;
    }

    @SerializedName("upgradetime")
    public String upgradetime;

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public boolean isFine() {
        // Zero and negative values both count as not featured.
        return getIsFine() > 0;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarModelYearId(long carModelYearId) {
        this.carModelYearId = carModelYearId;
    }

    public void setCarPrice(double carPrice) {
        this.carPrice = carPrice;
    }

    public void setCarRankId(long carRankId) {
        this.carRankId = carRankId;
    }

    public void setCarSerieId(long carSerieId) {
        this.carSerieId = carSerieId;
    }

    public void setCarSeriesAdImage(String carSeriesAdImage) {
        this.carSeriesAdImage = carSeriesAdImage;
    }

    public void setCarSeriesName(String carSeriesName) {
        this.carSeriesName = carSeriesName;
    }

    public void setChosenTopic(String chosenTopic) {
        this.chosenTopic = chosenTopic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setExtCarSeries(NewsRefCarSeriesBean extCarSeries) {
        this.extCarSeries = extCarSeries;
    }

    public void setExtraList(List<CarScoreAddCommentBean> extraList) {
        this.extraList = extraList;
    }

    public void setFlowImage(String flowImage) {
        this.flowImage = flowImage;
    }

    public void setFlowImageHeight(int flowImageHeight) {
        this.flowImageHeight = flowImageHeight;
    }

    public void setFlowImageWidth(int flowImageWidth) {
        this.flowImageWidth = flowImageWidth;
    }

    public void setFuelConsumption(double fuelConsumption) {
        this.fuelConsumption = fuelConsumption;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGuidePrice(Double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public void setHasExtra(long hasExtra) {
        this.hasExtra = hasExtra;
    }

    public void setHasImage(int hasImage) {
        this.hasImage = hasImage;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImages(List<Images> images) {
        this.images = images;
    }

    public void setIsDisplay(long isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setIsFine(int isFine) {
        this.isFine = isFine;
    }

    public void setIsNewSource(int isNewSource) {
        this.isNewSource = isNewSource;
    }

    public void setLastFloor(long lastFloor) {
        this.lastFloor = lastFloor;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Unboxes the argument into the int field, so setMileage(null) throws NullPointerException.
     */
    public void setMileage(Integer mileage) {
        this.mileage = mileage;
    }

    public void setMostDissatisfied(String mostDissatisfied) {
        this.mostDissatisfied = mostDissatisfied;
    }

    public void setMostSatisfied(String mostSatisfied) {
        this.mostSatisfied = mostSatisfied;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReadCount(long readCount) {
        this.readCount = readCount;
    }

    public void setReadCountFront(int readCountFront) {
        this.readCountFront = readCountFront;
    }

    public void setRecommendImages(List<Images> recommendImages) {
        this.recommendImages = recommendImages;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreAvg(double scoreAvg) {
        this.scoreAvg = scoreAvg;
    }

    public void setScoreComfort(int scoreComfort) {
        this.scoreComfort = scoreComfort;
    }

    public void setScoreDriving(int scoreDriving) {
        this.scoreDriving = scoreDriving;
    }

    public void setScoreFuel(int scoreFuel) {
        this.scoreFuel = scoreFuel;
    }

    public void setScoreMileage(int scoreMileage) {
        this.scoreMileage = scoreMileage;
    }

    public void setScoreOutward(int scoreOutward) {
        this.scoreOutward = scoreOutward;
    }

    public void setScoreSpace(int scoreSpace) {
        this.scoreSpace = scoreSpace;
    }

    /**
     * Setting null restores the unset state, which getStatusWithDef then reports as
     * STATUS_CHECK_OK.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUpgradetime(String upgradetime) {
        this.upgradetime = upgradetime;
    }

    /**
     * Replaces only the author object. uid and nickname are separate fields and are not updated to
     * match it.
     */
    public void setUser(UserArticleBean user) {
        this.user = user;
    }

    public void seteVerifyStatus(int eVerifyStatus) {
        this.eVerifyStatus = eVerifyStatus;
    }
}
