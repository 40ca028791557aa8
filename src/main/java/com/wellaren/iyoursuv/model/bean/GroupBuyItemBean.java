/*
 * Describes one group-buy entry as parsed by Gson. Annotated fields take their snake_case JSON
 * keys, and the rest (endtime, image, starttime, title) are matched by their own field names.
 * Every field has a plain getter and setter that store and return values unchanged. The class
 * extends CarLocationAdapterItemBean and is Serializable, so an instance, nested lists included,
 * can be written with Java serialization.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupBuyItemBean extends CarLocationAdapterItemBean implements Serializable {
    /**
     * Two int codes, 1 and 2. No field in this class is checked against them, so parsed ints can
     * still hold other values.
     */
    public static final int BRAND_GROUP_BUY = 1;
    public static final int MODEL_GROUP_BUY = 2;

    @SerializedName("banner_image")
    public String bannerImage;
    public String getBannerImage() {
        return bannerImage;
    }

    @SerializedName("car_serie_id")
    public int carSerieId;
    public int getCarSerieId() {
        return carSerieId;
    }

    @SerializedName("comment_count")
    public int commentCount;
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Start and end times are kept as raw strings. Nothing here parses or orders them, so a
     * starttime later than endtime is not rejected.
     */
    public String endtime;
    public String getEndtime() {
        return endtime;
    }

    /**
     * gpCount and maxGpCount are independent ints that are 0 when their key is absent. No code
     * here keeps gpCount at or below maxGpCount.
     */
    @SerializedName("gp_count")
    public int gpCount;
    public int getGpCount() {
        return gpCount;
    }

    @SerializedName("gp_type")
    public int gpType;
    public int getGpType() {
        return gpType;
    }

    @SerializedName("group_id")
    public int groupId;
    public int getGroupId() {
        return groupId;
    }

    @SerializedName("group_item_id")
    public int groupItemId;
    public int getGroupItemId() {
        return groupItemId;
    }

    public String image;
    public String getImage() {
        return image;
    }

    @SerializedName("max_gp_count")
    public int maxGpCount;
    public int getMaxGpCount() {
        return maxGpCount;
    }

    /**
     * Java serialization of a non-empty list here needs GroupPurchaseMsgBean to be Serializable,
     * and the same holds for WannaCarTagBean in hotCarSeriesNames. Otherwise writing throws
     * NotSerializableException.
     */
    @SerializedName("group_purchase_msgs")
    public List<GroupPurchaseMsgBean> groupPurchaseMsgs;
    public List<GroupPurchaseMsgBean> getGroupPurchaseMsgs() {
        return groupPurchaseMsgs;
    }

    public String starttime;
    public String getStarttime() {
        return starttime;
    }

    public String title;
    public String getTitle() {
        return title;
    }

    @SerializedName("hot_car_series_names")
    public List<WannaCarTagBean> hotCarSeriesNames;
    public List<WannaCarTagBean> getHotCarSeriesNames() {
        return hotCarSeriesNames;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setCarSerieId(int carSerieId) {
        this.carSerieId = carSerieId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setGpCount(int gpCount) {
        this.gpCount = gpCount;
    }

    public void setGpType(int gpType) {
        this.gpType = gpType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupItemId(int groupItemId) {
        this.groupItemId = groupItemId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMaxGpCount(int maxGpCount) {
        this.maxGpCount = maxGpCount;
    }

    public void setGroupPurchaseMsgs(List<GroupPurchaseMsgBean> groupPurchaseMsgs) {
        this.groupPurchaseMsgs = groupPurchaseMsgs;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHotCarSeriesNames(List<WannaCarTagBean> hotCarSeriesNames) {
        this.hotCarSeriesNames = hotCarSeriesNames;
    }
}
