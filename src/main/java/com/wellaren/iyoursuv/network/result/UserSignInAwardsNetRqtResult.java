package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class UserSignInAwardsNetRqtResult {

    @SerializedName("awards")
    public String awards;
    @SerializedName("result")
    public String result;
    @SerializedName("ok")
    public boolean ok;

    public String getAwards() {
        return awards;
    }

    public String getResult() {
        return result;
    }

    public boolean isOk() {
        return ok;
    }
}
