// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: location is unavailable.
package com.baidu.location;

/** A location fix; the app reads it through the ProGuard names b/d/f/i. None is ever made here. */
public class BDLocation {
    /** locType: no usable basis for a fix. */
    public static final int TypeCriteriaException = 62;

    private String city;
    private String district;
    private double latitude;
    private double longitude;

    /** = getCity */
    public String b() {
        return city;
    }

    /** = getDistrict */
    public String d() {
        return district;
    }

    /** = getLatitude */
    public double f() {
        return latitude;
    }

    /** = getLongitude */
    public double i() {
        return longitude;
    }
}
