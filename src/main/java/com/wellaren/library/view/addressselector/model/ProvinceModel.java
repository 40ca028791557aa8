/*
 * Plain holder of a province's name and its city list; XmlParserHandler sets the list empty at the
 * province start tag and appends each city as it closes.
 */
package com.wellaren.library.view.addressselector.model;

import java.util.List;

/**
 * A province with its cities.
 */
public class ProvinceModel {
    private String name;
    private List<CityModel> cityList;

    public ProvinceModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
