// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: location is unavailable.
package com.baidu.location;

/** Options are kept; the app calls the ProGuard names a/b. */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private boolean needAddress;
    private boolean openGps;

    /**
     * Stored options are never read, unlike the SDK's.
     */
    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    /** = setCoorType */
    public void a(String coorType) {
        this.coorType = coorType;
    }

    /** = setIsNeedAddress */
    public void a(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** = setOpenGps */
    public void b(boolean openGps) {
        this.openGps = openGps;
    }
}
