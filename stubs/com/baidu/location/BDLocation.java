// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: location is unavailable.
package com.baidu.location;

/** A location fix. None is ever made here. */
public class BDLocation {
    /** locType: no usable basis for a fix. */
    public static final int TypeCriteriaException = 62;

    /**
     * Never set here, so the getters give null or 0.0, unlike the SDK's fixes.
     */
    private String city;
    private String district;
    private double latitude;
    private double longitude;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
