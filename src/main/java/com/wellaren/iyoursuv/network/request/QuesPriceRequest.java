/*
 * Holds the parameters of a price-inquiry request as a Gson-mapped object: car model and dealer id
 * lists, a city id, inquiry, source-page and purchase-timing codes, and contact strings. Callers
 * fill it through setters, and it is serialized under the JSON keys given in the annotations. The
 * int constants are code values grouped as source pages, inquiry kinds and purchase time frames,
 * and no setter checks a value against them.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuesPriceRequest extends BaseRequest {

    /**
     * Source-page codes 1 to 7 are distinct within this group, but the three groups reuse the same
     * small numbers, so a value only has meaning through the field that holds it.
     */
    public static final int FROM_QUES_PRICE = 1;
    public static final int FROM_DEALER_DETAIL = 2;
    public static final int FROM_NEARBY_DEALER = 3;
    public static final int FROM_SEARCH_DEALER = 4;
    public static final int FROM_FOR_SALE = 5;
    public static final int FROM_DEALER_SHOP = 6;
    public static final int FROM_CAR_MODEL_DETAIL = 7;

    public static final int PHONE_QUES_RPICE = 1;
    public static final int MSG_QUES_RPICE = 2;
    public static final int COMMON_QUES_RPICE = 3;
    public static final int TO_400_QUES_RPICE = 4;

    public static final int BUY_A_MONTH = 1;
    public static final int BUY_THREE_MONTHS = 2;
    public static final int BUY_AFTER_THREE_MONTHS = 3;

    /**
     * Starts as an empty list, so getModelIds returns a list a caller can add to right away;
     * setModelIds replaces it wholesale, and passing null removes that guarantee.
     */
    @SerializedName("model_ids")
    private List<Integer> modelIds = new ArrayList<>();

    @SerializedName("dealer_ids")
    private List<Integer> dealerIds;

    /**
     * A primitive, so it is 0 until set, and unlike the boxed fields it can never be null or be
     * dropped from the JSON as null.
     */
    @SerializedName("city_id")
    private int cityId;

    /**
     * Boxed Integer: it stays null until set, and Gson leaves null fields out of its output unless
     * it is configured to serialize nulls.
     */
    @SerializedName("inquiry_type")
    private Integer inquiryType;

    @SerializedName("from_page")
    private Integer fromPage;

    private String phone;

    private String nickname;

    private String realname;

    private String name;

    @SerializedName("buy_time_type")
    private Integer buyTimeType;

    public Integer getInquiryType() {
        return inquiryType;
    }

    public void setInquiryType(Integer inquiryType) {
        this.inquiryType = inquiryType;
    }

    public Integer getFromPage() {
        return fromPage;
    }

    public void setFromPage(Integer fromPage) {
        this.fromPage = fromPage;
    }

    public List<Integer> getModelIds() {
        return modelIds;
    }

    public void setModelIds(List<Integer> modelIds) {
        this.modelIds = modelIds;
    }

    public List<Integer> getDealerIds() {
        return dealerIds;
    }

    public void setDealerIds(List<Integer> dealerIds) {
        this.dealerIds = dealerIds;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBuyTimeType() {
        return buyTimeType;
    }

    public void setBuyTimeType(Integer buyTimeType) {
        this.buyTimeType = buyTimeType;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
