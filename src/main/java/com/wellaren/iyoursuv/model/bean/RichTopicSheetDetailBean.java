/*
 * Describes one sheet entry as Gson reads it from JSON, with the type field choosing its kind from
 * the TYPE_* codes declared here. Positive codes 1 to 8 sit alongside negative codes -1 to -3, and
 * the KEY_* strings are names under which car and city choices are passed along. Fields named
 * first_* and second_* configure two controls, and secondBgSytle chooses between the
 * SECOND_BG_SYTLE_* layouts. Three text getters return an empty string in place of null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RichTopicSheetDetailBean {
    /**
     * 车型选择 传递vcode
     */
    public static final String KEY_VCODE = "key_vcode";
    /**
     * 车型选择 传递modelName
     */
    public static final String KEY_MODEL_NAME = "key_model_name";
    /**
     * 车型选择 传递seriesName
     */
    public static final String KEY_SERIES_NAME = "key_series_name";
    /**
     * 城市选择 传递city
     */
    public static final String KEY_CITY_NAME = "key_city_name";

    /**
     * 布局样式：1:图片；2:圆角矩形（使用背景色的时候）
     */
    public static final int SECOND_BG_SYTLE_IMG = 1;
    /**
     * Compare getSecondBgSytle against these two values; a missing key leaves the field 0, which
     * matches neither.
     */
    public static final int SECOND_BG_SYTLE_ROUND_RECTANGLE = 2;

    /**
     * 姓名
     */
    public static final int TYPE_NAME = 1;
    /**
     * 经销商名称
     */
    public static final int TYPE_DEALER = 2;
    /**
     * 手机号
     */
    public static final int TYPE_PHONE = 3;
    /**
     * 城市
     */
    public static final int TYPE_CITY = 4;
    /**
     * 详细地址
     */
    public static final int TYPE_ADDRESS = 5;
    /**
     * 上传图片（单张）
     */
    public static final int TYPE_UPLOAD_IMG = 6;
    /**
     * 上传图片（二张）
     */
    public static final int TYPE_UPLOAD_DOUBLE_IMGS = 7;
    /**
     * 车系车型选择
     */
    public static final int TYPE_SERIES_MODEL = 8;


    /**
     * Negative, like the two codes after it, so none of them can collide with the positive codes 1
     * to 8 held in the same int type field.
     */
    public static final int TYPE_CONFIRM = -1;
    /**
     * 选择车系（富文本使用的类型）
     */
    public static final int TYPE_SELECT_SERIES = -2;
    /**
     * 选择车型（富文本使用的类型）
     */
    public static final int TYPE_SELECT_MODEL = -3;

    /**
     * Has no annotation, so Gson fills it from a JSON key named exactly id.
     */
    public int id;
    /**
     * 车系车型列表
     */
    @SerializedName("car_list")
    public List<RichTopicSeriesModelBean> carList;

    /**
     * 第一个控件描述
     */
    @SerializedName("first_desc")
    public String firstDesc;

    /**
     * 第一个控件key
     */
    @SerializedName("first_key")
    public String firstKey;
    /**
     * 第一个控件提示
     */
    @SerializedName("first_text")
    public String firstText;

    /**
     * 第二个控件背景色
     */
    @SerializedName("second_bg_color")
    public String secondBgColor;
    /**
     * 第二个控件背景透明度
     */
    @SerializedName("second_bg_diaphane")
    public int secondBgDiaphane;
    /**
     * Stays null when absent; it sits beside secondBgSytle, whose value 1 is the image layout per
     * SECOND_BG_SYTLE_IMG.
     */
    @SerializedName("second_bg_image")
    public String secondBgImage;
    /**
     * The key is spelled second_bg_sytle and must stay that way for Gson to match; renaming the
     * Java field would not affect parsing, but the getter and setter names repeat the spelling.
     */
    @SerializedName("second_bg_sytle")
    public int secondBgSytle;
    /**
     * 第二个控件描述
     */
    @SerializedName("second_desc")
    public String secondDesc;
    @SerializedName("second_key")
    public String secondKey;
    @SerializedName("second_text")
    public String secondText;
    /**
     *  类型 ： 见类
     */
    public int type;

    public List<RichTopicSeriesModelBean> getCarList() {
        return carList;
    }

    /**
     * Null becomes an empty string here, as in getFirstText and getSecondText; getFirstKey,
     * getSecondKey and getSecondDesc still return null when their keys are missing.
     */
    public String getFirstDesc() {
        return firstDesc == null ? "" : firstDesc;
    }

    public String getFirstKey() {
        return firstKey;
    }

    public String getFirstText() {
        return firstText == null ? "" : firstText;
    }

    public int getId() {
        return id;
    }

    public String getSecondBgColor() {
        return secondBgColor;
    }

    /**
     * An int taken as given; no range is enforced here.
     */
    public int getSecondBgDiaphane() {
        return secondBgDiaphane;
    }

    public String getSecondBgImage() {
        return secondBgImage;
    }

    public int getSecondBgSytle() {
        return secondBgSytle;
    }

    public String getSecondDesc() {
        return secondDesc;
    }

    public String getSecondKey() {
        return secondKey;
    }

    public String getSecondText() {
        return secondText == null ? "" : secondText;
    }

    /**
     * Returns 0 when the key was absent, which matches none of the TYPE_* codes.
     */
    public int getType() {
        return type;
    }

    public void setCarList(List<RichTopicSeriesModelBean> carList) {
        this.carList = carList;
    }

    public void setFirstDesc(String firstDesc) {
        this.firstDesc = firstDesc;
    }

    public void setFirstKey(String firstKey) {
        this.firstKey = firstKey;
    }

    public void setFirstText(String firstText) {
        this.firstText = firstText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecondBgColor(String secondBgColor) {
        this.secondBgColor = secondBgColor;
    }

    public void setSecondBgDiaphane(int secondBgDiaphane) {
        this.secondBgDiaphane = secondBgDiaphane;
    }

    public void setSecondBgImage(String secondBgImage) {
        this.secondBgImage = secondBgImage;
    }

    public void setSecondBgSytle(int secondBgSytle) {
        this.secondBgSytle = secondBgSytle;
    }

    public void setSecondDesc(String secondDesc) {
        this.secondDesc = secondDesc;
    }

    public void setSecondKey(String secondKey) {
        this.secondKey = secondKey;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    public void setType(int type) {
        this.type = type;
    }
}
