/*
 * Extends AdTurnBean with the fields of one series column entry that Gson fills from JSON: text
 * for a button and an extra line, an icon, a title, a price range kept as a string and a dealer
 * minimum price kept as a double. Every field here carries an explicit key, including those whose
 * key equals the field name, so renaming a Java field leaves its JSON binding unchanged.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class SeriesColumnDetailBean extends AdTurnBean {

    @SerializedName("button_text")
    public String buttonText;
    /**
     * A missing key leaves 0.0, which cannot be told apart from a real zero price.
     */
    @SerializedName("dealer_min_car_price")
    public double dealerMinCarPrice;
    @SerializedName("extend_text")
    public String extendText;
    /**
     * gid is a string while id is an int; they come from separate keys and nothing here links
     * them.
     */
    @SerializedName("gid")
    public String gid;
    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public int id;
    @SerializedName("price_range")
    public String priceRange;
    @SerializedName("title")
    public String title;

    public String getButtonText() {
        return buttonText;
    }

    public double getDealerMinCarPrice() {
        return dealerMinCarPrice;
    }

    public String getExtendText() {
        return extendText;
    }

    public String getGid() {
        return gid;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDealerMinCarPrice(double dealerMinCarPrice) {
        this.dealerMinCarPrice = dealerMinCarPrice;
    }

    public void setExtendText(String extendText) {
        this.extendText = extendText;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
