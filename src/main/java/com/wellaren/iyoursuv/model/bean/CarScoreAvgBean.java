/*
 * Holds one car series' averaged rating data as Gson fills it from JSON, with each @SerializedName
 * binding a snake_case key to a public field. Fields are public and mutable, so callers can read
 * them directly or through the getters and setters. Most of those only copy values in and out.
 * getName and getPriceRange are the exceptions: on first read they replace a null with an empty
 * string and store it back, so later direct field reads also see "".
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarScoreAvgBean {

    /**
     * The three codes are compile-time constants, so callers in other classes get the value
     * inlined and must be recompiled if one changes.
     */
    public static final int OIL = 0;
    public static final int NEW_ENERGY = 1;
    public static final int OIL_OR_NEW_ENERGY = 2;



    /**
     * Each annotation, not the Java name, decides the JSON key, so a field here can be renamed
     * safely as long as its annotation stays.
     */
    @SerializedName("car_rank_id")
    public int carRankId;
    @SerializedName("car_score_count")
    public int carScoreCount;
    @SerializedName("car_serie_id")
    public int carSerieId;
    @SerializedName("car_serie_name")
    public String carSerieName;
    /**
     * image and name carry no annotation, so Gson matches them on their Java names; renaming
     * either changes which JSON key fills it.
     */
    public String image;
    @SerializedName("is_new_source")
    public int isNewSource;
    public String name;
    @SerializedName("price_range")
    public String priceRange;
    @SerializedName("same_rank_car_series_count")
    public int sameRankCarSeriesCount;
    /**
     * The score averages are primitive doubles, so a missing key leaves 0.0, which looks the same
     * as a real zero score.
     */
    @SerializedName("score_avg")
    public double scoreAvg;
    @SerializedName("score_avg_driving")
    public double scoreAvgDriving;
    @SerializedName("score_avg_fuel")
    public double scoreAvgFuel;
    @SerializedName("score_avg_fuel_mileage")
    public double scoreAvgFuelMileage;
    @SerializedName("score_avg_mileage")
    public double scoreAvgMileage;
    @SerializedName("score_avg_outward")
    public double scoreAvgOutward;
    @SerializedName("score_avg_space")
    public double scoreAvgSpace;
    /**
     * The key score_avg_comfort lands in scoreSvgComfort, and its getter and setter follow that
     * field spelling.
     */
    @SerializedName("score_avg_comfort")
    public double scoreSvgComfort;

    public int getCarRankId() {
        return carRankId;
    }

    public int getCarScoreCount() {
        return carScoreCount;
    }

    public int getCarSerieId() {
        return carSerieId;
    }

    public String getCarSerieName() {
        return carSerieName;
    }

    public String getImage() {
        return image;
    }

    public int getIsNewSource() {
        return isNewSource;
    }

    /**
     * A null name, from a JSON null, a missing key or setName(null), is turned into "" and written
     * back, so this getter never returns null and a read can change the object.
     */
    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    /**
     * Same rule as getName: null becomes "" and is kept in the field.
     */
    public String getPriceRange() {
        if (priceRange == null) {
            priceRange = "";
        }
        return priceRange;
    }

    public int getSameRankCarSeriesCount() {
        return sameRankCarSeriesCount;
    }

    public double getScoreAvg() {
        return scoreAvg;
    }

    public double getScoreAvgDriving() {
        return scoreAvgDriving;
    }

    public double getScoreAvgFuel() {
        return scoreAvgFuel;
    }

    public double getScoreAvgFuelMileage() {
        return scoreAvgFuelMileage;
    }

    public double getScoreAvgMileage() {
        return scoreAvgMileage;
    }

    public double getScoreAvgOutward() {
        return scoreAvgOutward;
    }

    public double getScoreAvgSpace() {
        return scoreAvgSpace;
    }

    public double getScoreSvgComfort() {
        return scoreSvgComfort;
    }


    public void setCarRankId(int carRankId) {
        this.carRankId = carRankId;
    }

    public void setCarScoreCount(int carScoreCount) {
        this.carScoreCount = carScoreCount;
    }

    public void setCarSerieId(int carSerieId) {
        this.carSerieId = carSerieId;
    }

    public void setCarSerieName(String carSerieName) {
        this.carSerieName = carSerieName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsNewSource(int isNewSource) {
        this.isNewSource = isNewSource;
    }

    /**
     * Passing null is accepted here; the next getName call turns it back into "".
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setSameRankCarSeriesCount(int sameRankCarSeriesCount) {
        this.sameRankCarSeriesCount = sameRankCarSeriesCount;
    }

    public void setScoreAvg(double scoreAvg) {
        this.scoreAvg = scoreAvg;
    }

    public void setScoreAvgDriving(double scoreAvgDriving) {
        this.scoreAvgDriving = scoreAvgDriving;
    }

    public void setScoreAvgFuel(double scoreAvgFuel) {
        this.scoreAvgFuel = scoreAvgFuel;
    }

    public void setScoreAvgFuelMileage(double scoreAvgFuelMileage) {
        this.scoreAvgFuelMileage = scoreAvgFuelMileage;
    }

    public void setScoreAvgMileage(double scoreAvgMileage) {
        this.scoreAvgMileage = scoreAvgMileage;
    }

    public void setScoreAvgOutward(double scoreAvgOutward) {
        this.scoreAvgOutward = scoreAvgOutward;
    }

    public void setScoreAvgSpace(double scoreAvgSpace) {
        this.scoreAvgSpace = scoreAvgSpace;
    }

    public void setScoreSvgComfort(double scoreSvgComfort) {
        this.scoreSvgComfort = scoreSvgComfort;
    }
}
