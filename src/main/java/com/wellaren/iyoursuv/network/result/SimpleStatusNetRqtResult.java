package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class SimpleStatusNetRqtResult {

    @SerializedName("result")
    public String result;
    @SerializedName("status")
    public int status;

    public String getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }
}
