/*
 * Adds three optional text fields that Gson fills from the JSON keys button_text, extend_text and
 * price_range. They sit on top of whatever NewsToolBarBean carries, and each has a plain getter
 * and setter.
 */
package com.wellaren.iyoursuv.model.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class NewsColumnBean extends NewsToolBarBean {

    @SerializedName("button_text")
    public String buttonText;
    @SerializedName("extend_text")
    public String extendText;
    @SerializedName("price_range")
    public String priceRange;

    /**
     * These getters return the field as stored, so each one is null when the JSON lacks its key.
     * Unlike getContent in NewsCommentBean, none of them turns null into an empty string.
     */
    @Nullable
    public String getButtonText() {
        return buttonText;
    }

    @Nullable
    public String getExtendText() {
        return extendText;
    }

    @Nullable
    public String getPriceRange() {
        return priceRange;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setExtendText(String extendText) {
        this.extendText = extendText;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }
}
