/*
 * A boxed city_id, assigned directly, and a string score with a getter and setter; either is
 * omitted when null under Gson's default settings.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CarDiscountRequest {

    @SerializedName("city_id")
    public Integer cityId;
    @SerializedName("score")
    public String score;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
