package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class UserSignInAwardsNetRqtResult {

    @SerializedName("awards")
    public String awards;

    public String getAwards() {
        return awards;
    }
}
