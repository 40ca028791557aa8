/*
 * Plain holder of a city's name and its district list, filled by XmlParserHandler; the getter and
 * setter hand the list over by reference, so callers and the model share it.
 */
package com.wellaren.library.view.addressselector.model;

import java.util.List;

/**
 * A city of a province with its districts.
 */
public class CityModel {
    private String name;
    private List<DistrictModel> districtList;

    public CityModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
