/*
 * Describes a node of the car picture library read from JSON, and nests its own type: carModels
 * and colors are lists of CarPicLibCondBean, and images is a list of CarPicLibGridBean, a
 * subclass. Each node can carry car model, color, year model and type ids and names, plus a
 * hasPics flag. Setters on the car model, color, color model, year model and hasPics fields let
 * code fill in a node after parsing.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarPicLibCondBean {

    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("car_model_name")
    public String carModelName;
    /**
     * A list of this same type, so nodes nest as deep as the JSON goes and each child has the full
     * set of fields.
     */
    @SerializedName("car_models")
    public List<CarPicLibCondBean> carModels;
    @SerializedName("color_id")
    public int colorId;
    @SerializedName("color_model_id")
    public int colorModelId;
    @SerializedName("color_model_name")
    public String colorModelName;
    @SerializedName("color_name")
    public String colorName;
    /**
     * The color value is kept as a String; this class does not parse it.
     */
    @SerializedName("color_value")
    public String colorValue;
    public List<CarPicLibCondBean> colors;
    public int id;
    /**
     * Since CarPicLibGridBean extends this class, each image also has every condition field, such
     * as colorId or yearModelId.
     */
    public List<CarPicLibGridBean> images;
    public String name;
    public int type;
    @SerializedName("type_id")
    public int typeId;
    @SerializedName("type_name")
    public String typeName;
    @SerializedName("year_model_id")
    public int yearModelId;
    @SerializedName("year_model_name")
    public String yearModelName;
    /**
     * False when the key is absent and writable after parsing. The getter is hasPics(), not
     * isHasPics().
     */
    @SerializedName("has_pics")
    public boolean hasPics;

    public int getCarModelId() {
        return carModelId;
    }

    public void setCarModelId(int carModelId) {
        this.carModelId = carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public List<CarPicLibCondBean> getCarModels() {
        return carModels;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getColorModelId() {
        return colorModelId;
    }

    public void setColorModelId(int colorModelId) {
        this.colorModelId = colorModelId;
    }

    public String getColorModelName() {
        return colorModelName;
    }

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public List<CarPicLibCondBean> getColors() {
        return colors;
    }

    public String getColorValue() {
        return colorValue;
    }

    public boolean hasPics() {
        return hasPics;
    }

    public void setHasPics(boolean hasPics) {
        this.hasPics = hasPics;
    }

    public int getId() {
        return id;
    }

    public List<CarPicLibGridBean> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getYearModelId() {
        return yearModelId;
    }

    public void setYearModelId(int yearModelId) {
        this.yearModelId = yearModelId;
    }

    public String getYearModelName() {
        return yearModelName;
    }

    public void setYearModelName(String yearModelName) {
        this.yearModelName = yearModelName;
    }
}
