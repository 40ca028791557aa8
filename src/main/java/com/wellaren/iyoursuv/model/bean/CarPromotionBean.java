/*
 * Describes a promotion entry, binding Gson keys for dealer, model, lowest price, type, target
 * ids, text and price reduction. type takes one of the five constants below, and target holds one
 * or more comma-separated series or model ids that getTargetArray splits. Text getters turn null
 * into "" and store it. getPackedPriceReduction exposes a reduction only when it parses to a
 * positive number.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CarPromotionBean {

    public static final int PROMOTION_SERIES = 1;//车系
    public static final int PROMOTION_MODEL = 2;//车型
    public static final int PROMOTION_PRICE_QUES_SERIES = 3;//问底价车系
    public static final int PROMOTION_PRICE_QUES_MODEL = 4;//问底价车型
    public static final int PROMOTION_SALE_MODEL = 5;//特卖车型

    public String icon;
    @SerializedName("icon_content")
    public String iconContent;
    /** 经销商ID */
    @SerializedName("dealer_id")
    public int dealerId;
    /** 车型ID */
    @SerializedName("model_id")
    public int modelId;
    /** 最低价 */
    @SerializedName("lowest_price")
    public double lowestPrice;
    /**1-车系 2-车型 3-问底价车系 4-问底价车型 5-特卖车型*/
    public int type;
    /**target 车系或车型的ID，多个id使用“,”分割*/
    public String target;
    /** 推荐语 */
    public String content;
    /**
     * 降价幅度
     */
    @SerializedName("price_reduction")
    public String priceReduction;

    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public int getDealerId() {
        return dealerId;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconContent() {
        if (iconContent == null) {
            iconContent = "";
        }
        return iconContent;
    }

    public double getLowestPrice() {
        return lowestPrice;
    }

    public int getModelId() {
        return modelId;
    }

    public String getPackedPriceReduction() {
        // The raw string is returned unchanged once it parses above zero, so "1.50" gives "1.50"
        // and "0" or "-2" gives "". "abc" makes Double.valueOf throw; the stack trace is printed,
        // price stays 0 and the result is also "".
        if (LocalTextUtil.isEmpty(getPriceReduction())) {
            return "";
        }
        double price = 0;
        try {
            price = Double.valueOf(getPriceReduction());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price <= 0 ? "" : getPriceReduction();
    }

    public String getPriceReduction() {
        if (priceReduction == null) {
            priceReduction = "";
        }
        return priceReduction;
    }

    public String getTarget() {
        return target;
    }

    public String[] getTargetArray() {
        String target = getTarget();
        // Returns null, not an empty array, when target is null or empty. Otherwise splitting on
        // commas turns "12,34" into {"12","34"} with no trimming, so "12, 34" yields " 34".
        // Trailing empty entries are dropped, so "12,34," also gives two ids.
        if (LocalTextUtil.isEmpty(target)) {
            return null;
        }
        return target.split(",");
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconContent(String iconContent) {
        this.iconContent = iconContent;
    }

    public void setLowestPrice(double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setPriceReduction(String priceReduction) {
        this.priceReduction = priceReduction;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }
}
