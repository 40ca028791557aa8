/*
 * Carries the arguments of a statistics event as a Gson-mapped bean, where each @SerializedName
 * field becomes one snake_case JSON key. The object can be built with setters and turned into
 * JSON, or read back from it. Most fields are typed Object, so a caller can put a number, a string
 * or any nested value under the same key. Setters only store the value and return nothing, so they
 * cannot be chained. The fields are public, so code can also assign them directly.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StatArgsBean {

    public static final String HOT = "hot";
    public static final String HISTORY = "history";
    public static final String INPUT = "input";

    /**
     * Declared as Object, so Gson writes whatever runtime type was set. When JSON is read into it,
     * a number comes back as a Double (a 3 in the JSON becomes 3.0) and an object comes back as a
     * map.
     */
    @SerializedName("search_type")
    public Object searchType;
    @SerializedName("key_name")
    public Object keyName;
    @SerializedName("rank")
    public Object rank;
    @SerializedName("search_key")
    public String searchKey;
    @SerializedName("search_args")
    public Object searchArgs;
    @SerializedName("type")
    public Object type;
    @SerializedName("id")
    public Object id;
    @SerializedName("car_model_id")
    public Object carModelId;
    @SerializedName("style")
    public Object style;
    @SerializedName("car_score_id")
    public Object carScoreId;
    @SerializedName("gid")
    public String gid;
    @SerializedName("page_type")
    public Object pageType;
    @SerializedName("floor_num")
    public Object floorNum;
    @SerializedName("master_floor_num")
    public Object masterFloorNum;
    /**
     * Boxed, so it stays null until set; with Gson's default settings a null field is left out of
     * the JSON rather than written as null.
     */
    @SerializedName("comment_id")
    public Long commentId;

    // 车系页面参数，用来打点
    @SerializedName("page_name")
    public String pageName;
    @SerializedName("channel_param")
    public String channelParam;
    @SerializedName("from_car_series")
    public Boolean fromCarSeries;
    @SerializedName("source_page")
    public String sourcePage;
    


    public Object getCarScoreId() {
        return carScoreId;
    }

    public String getChannelParam() {
        return channelParam;
    }

    public Long getCommentId() {
        return commentId;
    }

    public String getGid() {
        return gid;
    }

    public Object getKeyName() {
        return keyName;
    }

    public String getPageName() {
        return pageName;
    }

    public Object getPageType() {
        return pageType;
    }

    public Object getSearchArgs() {
        return searchArgs;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Unboxes with a null guard: if from_car_series was never set, or was absent from the JSON,
     * the field is null and this returns false instead of throwing NullPointerException.
     */
    public boolean isFromCarSeries() {
        return fromCarSeries != null ? fromCarSeries : false;
    }

    public void setCarModelId(Object carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarScoreId(Object carScoreId) {
        this.carScoreId = carScoreId;
    }

    public void setChannelParam(String channelParam) {
        this.channelParam = channelParam;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public void setFloorNum(Object floorNum) {
        this.floorNum = floorNum;
    }

    public void setFromCarSeries(Boolean fromCarSeries) {
        this.fromCarSeries = fromCarSeries;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setKeyName(Object keyName) {
        this.keyName = keyName;
    }

    public void setMasterFloorNum(Object masterFloorNum) {
        this.masterFloorNum = masterFloorNum;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(Object pageType) {
        this.pageType = pageType;
    }

    public void setRank(Object rank) {
        this.rank = rank;
    }

    public void setSearchArgs(Object searchArgs) {
        this.searchArgs = searchArgs;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setSearchType(Object searchType) {
        this.searchType = searchType;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public final static int SEARCH_TOTAL = 0;
    public final static int SEARCH_NEWS = 1;
    public final static int SEARCH_COMMUNITY = 2;
    public final static int SEARCH_CAR = 3;

    /**
     * Primitive, so it defaults to 0 and is always written to JSON, even when no setter was
     * called; the same holds for location, shareLocation and shareType.
     */
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("dealer_id")
    public Integer dealerId;
    @SerializedName("list")
    public List<StatsExposureBean> list;
    @SerializedName("location")
    public int location;
    @SerializedName("share_location")
    public int shareLocation;
    @SerializedName("share_type")
    public int shareType;

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show up in this
     * bean.
     */
    public void setList(List<StatsExposureBean> list) {
        this.list = list;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setShareLocation(int shareLocation) {
        this.shareLocation = shareLocation;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * Accepts only a String, although the field is Object; any other type has to be assigned to
     * the public field directly.
     */
    public void setStyle(String style) {
        this.style = style;
    }
}
