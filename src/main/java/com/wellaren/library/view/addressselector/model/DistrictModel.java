/*
 * Plain holder of a district's name and postal code; XmlParserHandler uses the two-argument
 * constructor with the element's name and zipcode attributes, either of which is null when absent.
 */
package com.wellaren.library.view.addressselector.model;

/**
 * A district (or county) of a city, with its postal code.
 */
public class DistrictModel {
    private String name;
    private String zipcode;

    public DistrictModel() {
    }

    public DistrictModel(String name, String zipcode) {
        this.name = name;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
