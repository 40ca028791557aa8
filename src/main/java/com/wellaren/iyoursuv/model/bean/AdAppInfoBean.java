/*
 * Holds an app's name, its Android link and its package name, which Gson reads from snake_case
 * JSON keys into m-prefixed fields.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class AdAppInfoBean {

    @SerializedName("app_name")
    public String mAppName;

    @SerializedName("app_url_android")
    public String mAppUrlAndroid;

    @SerializedName("package_name")
    public String mPackageName;

    public String getAppName() {
        // Returns "" for a null name without changing the field. The other two getters may still
        // return null.
        return mAppName == null ? "" : mAppName;
    }

    public String getAppUrlAndroid() {
        return mAppUrlAndroid;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setAppUrlAndroid(String appUrlAndroid) {
        mAppUrlAndroid = appUrlAndroid;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }
}
