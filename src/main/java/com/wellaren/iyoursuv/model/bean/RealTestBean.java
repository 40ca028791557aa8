/*
 * Holds one test-drive item for a car model: the result attributes, the online articles, an intro
 * video, and the editor's conclusion and evaluation, as Gson maps them from JSON. Two indexed
 * getters return null instead of throwing for a bad index, and one getter swaps an empty
 * conclusion for fixed placeholder text. The icon, layout, car ID and index fields carry no
 * @SerializedName, so they are set through setters or matched by their exact field names.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class RealTestBean {
    public static final int GRID_KEY_VALUE = 1;

    public static final int HOR_STRING = 2;

    @SerializedName("type_model_video_url")
    public String typeModelVideoUrl;
    @SerializedName("article_online_list")
    public List<NewsBean> articleOnlineList;
    @SerializedName("test_drive_type_conclusion")
    public String testDriveTypeConclusion;
    @SerializedName("car_model_name")
    public String carModelName;
    @SerializedName("test_drive_type_id")
    public int testDriveTypeId;
    @SerializedName("type_model_video_cover")
    public String typeModelVideoCover;
    @SerializedName("attribute_list")
    public List<RealTestAttrBean> attributeList;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("type_name")
    public String typeName;

    /**
     * Duration arrives as a string, not a number, and is kept unparsed.
     */
    @SerializedName("type_model_video_duration")
    public String typeModelVideoDuration;
    @SerializedName("type_model_article_cover")
    public String typeModelArticleCover;
    @SerializedName("test_drive_type_evaluate")
    public String testDriveTypeEvaluate;

    public String icon;
    public int layout;

    /**
     * Gson would fill these only from keys literally named mCarId and mIndex; setCarId and
     * setIndex write them, and getCarId and getIndex read them, the accessors dropping the m
     * prefix.
     */
    public int mCarId;
    public int mIndex;

    /**
     * Returns null when IYourSuvUtil.isListEmpty reports the list empty or when index lies outside
     * 0 to size-1; with three articles, index 3 or -1 gives null and index 2 gives the last one.
     */
    public NewsBean getArticleOnline(int index) {
        if (IYourSuvUtil.isListEmpty(articleOnlineList)) {
            return null;
        }
        if (index < 0 || index >= articleOnlineList.size()) {
            return null;
        }
        return articleOnlineList.get(index);
    }

    public List<NewsBean> getArticleOnlineList() {
        return articleOnlineList;
    }

    public List<RealTestAttrBean> getAttributeList() {
        return attributeList;
    }

    public int getCarId() {
        return mCarId;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getIcon() {
        return icon;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getLayout() {
        return layout;
    }

    /**
     * Same guard as getArticleOnline but on attributeList: with an empty list every index gives
     * null, and callers must check the result before use.
     */
    public RealTestAttrBean getRealTestAttrBean(int index) {
        if (IYourSuvUtil.isListEmpty(attributeList)) {
            return null;
        }
        if (index < 0 || index >= attributeList.size()) {
            return null;
        }
        return attributeList.get(index);
    }

    public String getTestDriveTypeConclusion() {
        return testDriveTypeConclusion;
    }

    /**
     * Returns a fixed placeholder when LocalTextUtil.isEmpty holds for the conclusion, and
     * otherwise the stored text; getTestDriveTypeConclusion returns the raw field, null included.
     */
    public String getTestDriveTypeConclusionWithDef() {
        if (LocalTextUtil.isEmpty(testDriveTypeConclusion)) {
            return "编辑点评：暂无";
        }
        return testDriveTypeConclusion;
    }

    public String getTestDriveTypeEvaluate() {
        return testDriveTypeEvaluate;
    }

    public int getTestDriveTypeId() {
        return testDriveTypeId;
    }

    public String getTypeModelArticleCover() {
        return typeModelArticleCover;
    }

    public String getTypeModelVideoCover() {
        return typeModelVideoCover;
    }

    public String getTypeModelVideoDuration() {
        return typeModelVideoDuration;
    }

    public String getTypeModelVideoUrl() {
        return typeModelVideoUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Needs both the cover and the URL to be non-empty; the duration is not checked, so this can
     * report true while the duration is null.
     */
    public boolean hasIntroductionVideo() {
        return LocalTextUtil.isNotEmpty(typeModelVideoCover) && LocalTextUtil.isNotEmpty(typeModelVideoUrl);
    }

    public void setArticleOnlineList(List<NewsBean> articleOnlineList) {
        this.articleOnlineList = articleOnlineList;
    }

    public void setAttributeList(List<RealTestAttrBean> attributeList) {
        this.attributeList = attributeList;
    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIndex(int index) {
        this.mIndex = index;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setTestDriveTypeConclusion(String testDriveTypeConclusion) {
        this.testDriveTypeConclusion = testDriveTypeConclusion;
    }

    public void setTestDriveTypeEvaluate(String testDriveTypeEvaluate) {
        this.testDriveTypeEvaluate = testDriveTypeEvaluate;
    }

    public void setTestDriveTypeId(int testDriveTypeId) {
        this.testDriveTypeId = testDriveTypeId;
    }

    public void setTypeModelArticleCover(String typeModelArticleCover) {
        this.typeModelArticleCover = typeModelArticleCover;
    }

    public void setTypeModelVideoCover(String typeModelVideoCover) {
        this.typeModelVideoCover = typeModelVideoCover;
    }

    public void setTypeModelVideoDuration(String typeModelVideoDuration) {
        this.typeModelVideoDuration = typeModelVideoDuration;
    }

    public void setTypeModelVideoUrl(String typeModelVideoUrl) {
        this.typeModelVideoUrl = typeModelVideoUrl;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
