/*
 * Describes one price offer from a shop for a car model, parsed by Gson: shop, model, address,
 * distance, tags, copy texts and two prices.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WholePriceBean {

    public String address;
    @SerializedName("copy_writings")
    public List<String> copyWritings;
    /**
     * Held as a string while whole_price below is an int, so comparing the two needs parsing
     * first.
     */
    @SerializedName("discount_price")
    public String discountPrice;
    public String distance;
    /**
     * Boxed Integer, so id and modelId are null when absent, while shopId and wholePrice read as
     * 0.
     */
    public Integer id;
    @SerializedName("model_id")
    public Integer modelId;
    @SerializedName("model_name")
    public String modelName;
    @SerializedName("offer_tag")
    public String offerTag;
    @SerializedName("series_image")
    public String seriesImage;
    @SerializedName("shop_id")
    public int shopId;
    @SerializedName("shop_name")
    public String shopName;
    @SerializedName("subscribe_num")
    public String subscribeNum;
    public String tag;
    /**
     * A Long, so null when vaild_time is absent; the JSON key uses this spelling too.
     */
    @SerializedName("vaild_time")
    public Long vaildTime;
    @SerializedName("whole_price")
    public int wholePrice;

    public String getAddress() {
        return address;
    }

    public List<String> getCopyWritings() {
        return copyWritings;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getDistance() {
        return distance;
    }

    public Integer getId() {
        return id;
    }

    public Integer getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOfferTag() {
        return offerTag;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public String getTag() {
        return tag;
    }

    public Long getVaildTime() {
        return vaildTime;
    }

    public int getWholePrice() {
        return wholePrice;
    }
}
