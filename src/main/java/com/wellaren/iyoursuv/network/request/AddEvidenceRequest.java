package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * The lottery prize form (LotteryEditInfoActivity): the contact, the intended car series and the
 * city, in the order the form hands them on; the names are those of the group-buy join request,
 * which sends the same form.
 */
public class AddEvidenceRequest {

    @SerializedName("username")
    public String username;
    @SerializedName("phone")
    public String phone;
    @SerializedName("will_car_series_id")
    public int willCarSeriesId;
    @SerializedName("will_car_model")
    public String willCarModel;
    @SerializedName("bonus_id")
    public int bonusId;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("city_id")
    public int cityId;

    public AddEvidenceRequest(String username, String phone, int willCarSeriesId, String willCarModel,
            int bonusId, String cityName, int cityId) {
        this.username = username;
        this.phone = phone;
        this.willCarSeriesId = willCarSeriesId;
        this.willCarModel = willCarModel;
        this.bonusId = bonusId;
        this.cityName = cityName;
        this.cityId = cityId;
    }
}
