/*
 * Describes a car dealer read from JSON: address, name, coordinates, distance, contacts, pictures
 * and video, opening year and several flags. Most fields are set only by parsing. isSeled,
 * carModelId and carSeriesId have setters, so callers can mark a dealer as selected and attach a
 * car model id and a car series id to it.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarDealerBean {

    public String address;
    public String bind4number;
    @SerializedName("car_dealer_contacts")
    public List<CarDealerContactBean> carDealerContacts;
    @SerializedName("cover_picture")
    public String coverPicture;
    @SerializedName("cover_video")
    public String coverVideo;
    @SerializedName("cover_video_picture")
    public String coverVideoPicture;
    @SerializedName("dealer_attachment")
    public List<CarDealerPicBean> dealerAttachment;
    /**
     * A single contact object kept apart from the carDealerContacts list; nothing in this class
     * links the two.
     */
    @SerializedName("default_contact_bean")
    public CarDealerContactBean defaultContactBean;
    public String description;
    /**
     * Distance arrives as a String, so this class does no arithmetic on it.
     */
    public String distance;
    @SerializedName("facade_image")
    public String facadeImage;
    @SerializedName("hotline_phone")
    public String hotlinePhone;
    /**
     * An Integer rather than an int, so it is null when the key is missing, and unboxing it
     * without a check throws.
     */
    public Integer id;
    /**
     * Latitude and longitude are doubles and default to 0.0 when absent. 0.0 is a real coordinate,
     * so it cannot tell a missing value apart from a real one.
     */
    public double latitude;
    public double longitude;
    public String name;
    @SerializedName("open_year")
    public String openYear;
    public int type;
    @SerializedName("is_auth")
    public boolean isAuth;
    @SerializedName("is_clue")
    public boolean isClue;
    @SerializedName("is_seled")
    public boolean isSeled;
    /**
     * The car model and car series ids map to JSON keys but can also be set after parsing, so they
     * may hold values the caller supplied.
     */
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_series_id")
    public int carSeriesId;

    public String getAddress() {
        return address;
    }

    public boolean isAuth() {
        return isAuth;
    }

    public String getBind4number() {
        return bind4number;
    }

    public List<CarDealerContactBean> getCarDealerContacts() {
        return carDealerContacts;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public boolean isClue() {
        return isClue;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCoverVideo() {
        return coverVideo;
    }

    public String getCoverVideoPicture() {
        return coverVideoPicture;
    }

    public List<CarDealerPicBean> getDealerAttachment() {
        return dealerAttachment;
    }

    public CarDealerContactBean getDefaultContactBean() {
        return defaultContactBean;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public String getFacadeImage() {
        return facadeImage;
    }

    public String getHotlinePhone() {
        return hotlinePhone;
    }

    public Integer getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOpenYear() {
        return openYear;
    }

    public boolean isSeled() {
        return isSeled;
    }

    /**
     * The only flag with a setter; isAuth and isClue keep the values they were parsed with.
     */
    public void setSeled(boolean isSeled) {
        this.isSeled = isSeled;
    }

    public int getType() {
        return type;
    }
}
