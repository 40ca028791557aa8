/*
 * Holds an Android title and description from android_title and android_desc, plus an int target,
 * each read through getters.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class PushToCarScoreBean {

    @SerializedName("android_desc")
    public String androidDesc;
    @SerializedName("android_title")
    public String androidTitle;
    public int target;

    public String getAndroidDesc() {
        return androidDesc;
    }

    public String getAndroidTitle() {
        return androidTitle;
    }

    public int getTarget() {
        return target;
    }
}
