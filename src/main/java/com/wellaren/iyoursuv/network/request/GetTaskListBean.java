/*
 * Holds a current number as a String beside an int total number, plus introduce, title and type.
 * There are only getters, so the fields are filled by Gson or by direct assignment; comparing
 * current with total first means parsing the string.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetTaskListBean {

    @SerializedName("current_number")
    public String currentNumber;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("title")
    public String title;
    @SerializedName("total_number")
    public int totalNumber;
    @SerializedName("type")
    public int type;

    public String getCurrentNumber() {
        return currentNumber;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getType() {
        return type;
    }
}
