/*
 * Holds a sign-in award reply with an awards object, a nested Result and a boolean ok; isOk
 * returns that field, unlike Result.isOk, which tests status.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AwardsBean;

public class UserSignInAwardsNetRqtResult {

    @SerializedName("awards")
    public AwardsBean awards;
    @SerializedName("result")
    public Result result;
    @SerializedName("ok")
    public boolean ok;

    public AwardsBean getAwards() {
        return awards;
    }

    public Result getResult() {
        return result;
    }

    public boolean isOk() {
        return ok;
    }
}
