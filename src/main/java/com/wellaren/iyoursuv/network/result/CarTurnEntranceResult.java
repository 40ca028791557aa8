/*
 * Holds a car club object, a club flag and counts of drive articles, model images, model params,
 * related articles and models for sale, all as ints. The has methods turn the flag and each count
 * into a yes or no by testing it against zero through its getter, so callers can branch on
 * presence without reading the numbers.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;

public class CarTurnEntranceResult {
    @SerializedName("car_club")
    public CarFriendClubBean carClub;
    /**
     * hasCarClub is an int flag, not a boolean; any positive value counts as yes, while 0, a
     * negative value or a missing key counts as no.
     */
    @SerializedName("has_car_club")
    public int hasCarClub;
    @SerializedName("num_drive_article")
    public int numDriveArticle;
    @SerializedName("num_model_images")
    public int numModelImages;
    @SerializedName("num_model_params")
    public int numModelParams;
    @SerializedName("num_rela_article")
    public int numRelaArticle;
    @SerializedName("num_sale_car_model")
    public int numSaleCarModel;

    public CarFriendClubBean getCarClub() {
        return carClub;
    }

    public int getHasCarClub() {
        return hasCarClub;
    }

    public int getNumDriveArticle() {
        return numDriveArticle;
    }

    public int getNumModelImages() {
        return numModelImages;
    }

    public int getNumModelParams() {
        return numModelParams;
    }

    public int getNumRelaArticle() {
        return numRelaArticle;
    }

    public int getNumSaleCarModel() {
        return numSaleCarModel;
    }

    /**
     * The method shares its name with the int field; Java allows this, and Gson, which reads
     * fields, never sees the method.
     */
    public boolean hasCarClub() {
        return getHasCarClub() > 0;
    }

    public boolean hasParams() {
        return getNumModelParams() > 0;
    }

    public boolean hasPicLib() {
        return getNumModelImages() > 0;
    }

    /**
     * Each count check uses > 0, so a numDriveArticle of 3 gives true, while 0 or an absent key,
     * read as 0, gives false.
     */
    public boolean hasRealTestArticle() {
        return getNumDriveArticle() > 0;
    }

    public boolean hasRefArticle() {
        return getNumRelaArticle() > 0;
    }

    public boolean hasSaleCarModel() {
        return getNumSaleCarModel() > 0;
    }

    public void setCarClub(CarFriendClubBean carClub) {
        this.carClub = carClub;
    }

    public void setHasCarClub(int hasCarClub) {
        this.hasCarClub = hasCarClub;
    }

    public void setNumDriveArticle(int numDriveArticle) {
        this.numDriveArticle = numDriveArticle;
    }

    public void setNumModelImages(int numModelImages) {
        this.numModelImages = numModelImages;
    }

    public void setNumModelParams(int numModelParams) {
        this.numModelParams = numModelParams;
    }

    public void setNumRelaArticle(int numRelaArticle) {
        this.numRelaArticle = numRelaArticle;
    }

    public void setNumSaleCarModel(int numSaleCarModel) {
        this.numSaleCarModel = numSaleCarModel;
    }
}
