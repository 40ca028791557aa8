/*
 * Holds location state in static fields shared across the process: the selected city, the time of
 * the last conversion, and a MapLocationBean of coordinates and area names. setMapCoordinates sets
 * the coordinates. applyConvertResult sets the names and also saves the city id in the shared user
 * preferences. selectCity accepts only a real, specific city. The other methods read this state,
 * expose it under alias names, trim a city suffix, or prompt for location permission.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.MapLocationBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.LocationConvertResult;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import org.greenrobot.eventbus.EventBus;

/**
 * 地理位置工具类
 */
public class LocationUtil {

    /**
     * Null until a city is selected; resetLocation sets it back to null.
     */
    public static LocationCityBean currentCity = null;
    /**
     * Milliseconds since the epoch of the last applyConvertResult call; 0 before any call and
     * after a reset.
     */
    public static long lastLocateTime = 0;
    /**
     * Updated in place by the setters below rather than replaced.
     */
    public static MapLocationBean mapLocation = new MapLocationBean();

    public static LocationCityBean getCurrentCity(){
        return  currentCity;
    }

    public static void setCurrentCity(LocationCityBean newCity){
        LocationUtil.currentCity = newCity;
    }

    public static double getCurrentLatitude() {
        return mapLocation.getLatitude();
    }

    public static double getCurrentLongitude() {
        return mapLocation.getLongitude();
    }

    @NonNull
    public static MapLocationBean getMapLocation() {
        return mapLocation;
    }

    /**
     * Callers also use the names getCityDataBean, getCityDataBeanWithDef, getLatitude,
     * getLongitude and getMapLocationBean for getCurrentCity, getCurrentCityOrDefault,
     * getCurrentLatitude, getCurrentLongitude and getMapLocation.
     */
    public static LocationCityBean getCityDataBean() {
        return getCurrentCity();
    }

    @NonNull
    public static LocationCityBean getCityDataBeanWithDef() {
        return getCurrentCityOrDefault();
    }

    public static double getLatitude() {
        return getCurrentLatitude();
    }

    public static double getLongitude() {
        return getCurrentLongitude();
    }

    @NonNull
    public static MapLocationBean getMapLocationBean() {
        return getMapLocation();
    }

    /**
     * Clears only the city and the timestamp; mapLocation keeps its coordinates and names.
     */
    public static void resetLocation(){
        setCurrentCity(null);
        lastLocateTime = 0;
    }

    public static void setMapCoordinates(double latitude, double longitude) {
        mapLocation.setLatitude(latitude);
        mapLocation.setLongitude(longitude);
    }

    @NonNull
    public static LocationCityBean getCurrentCityOrDefault() {
        // When no city is set, each call returns a new empty bean. That bean is not stored, so
        // changes made to it are lost.
        if (currentCity == null) {
            return new LocationCityBean();
        }
        return currentCity;
    }

    /**
     * Copies province, city and district names and ids, but not coordinates, then stamps
     * lastLocateTime with the current time.
     */
    public static void applyConvertResult(@NonNull LocationConvertResult result) {
        mapLocation.setLocationProvince(result.getProvinceName());
        mapLocation.setLocationCityId(result.getCityId());
        mapLocation.setLocationCity(result.getCityName());
        mapLocation.setLocationDistrictId(result.getCountyId());
        mapLocation.setLocationDistrict(result.getCountyName());
        PreferencesImpl.getInstance().getAllUserCommonPreference().
                putInt("curr_city_id", result.getCityId());
        lastLocateTime = System.currentTimeMillis();
    }

    public static String trimCitySuffix(String cityName) {
        if (cityName != null && cityName.endsWith("市")) {
            // A # sentinel is appended so that replaceFirst matches only the final 市. Example:
            // "A市B市" becomes "A市B市#", then "A市B".
            return (cityName + "#").replaceFirst("市#", "").replaceFirst("#", "");
        }
        return cityName;
    }

    public static void switchCityAndPost(LocationCityBean selectCity, ObroNoEvent.CitySwitchEvent event) {
        selectCity(selectCity);
        // The event is posted even when selectCity rejects the city.
        EventBus.getDefault().post(event);
    }

    public static void selectCity(LocationCityBean selectCity) {
        // Null cities, ids of 0 or below, and whole-province entries are ignored, leaving the
        // current city as it was.
        if (selectCity != null && selectCity.getId() > 0 && !selectCity.isAllProvince()) {
            setCurrentCity(selectCity);
        }
    }

    public static void showLocationPermissionDialog(final Activity activity) {
        final NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(activity);
        builder.setTitleRes(R.string.warm_tip);
        builder.setMessageRes(R.string.open_location_permission);
        // Both buttons are shown (0 is View.VISIBLE). The cancel button gets no listener, while OK
        // dismisses the dialog and then opens the app's settings page.
        builder.setCancelVisibility(0);
        builder.setOkVisibility(0);
        builder.setCancelClickListener(null);
        builder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                NavigatorUtil.openAppDetailsSettings(activity);
            }
        });
        builder.show();

    }
}
