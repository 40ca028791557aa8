package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class UserSignInAwardsNetRqtResult {

    @SerializedName("awards")
    public String awards;
    @SerializedName("result")
    public Result result;
    @SerializedName("ok")
    public boolean ok;

    public String getAwards() {
        return awards;
    }

    public Result getResult() {
        return result;
    }

    public boolean isOk() {
        return ok;
    }
}
