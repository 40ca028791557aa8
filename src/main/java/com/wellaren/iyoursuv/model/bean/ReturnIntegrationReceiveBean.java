/*
 * Carries the single return_score integer that Gson reads from JSON, with a plain getter and
 * setter over that field.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ReturnIntegrationReceiveBean {
    /**
     *  "return_score":120
     */
    @SerializedName("return_score")
    public int returnScore;

    public int getReturnScore() {
        return returnScore;
    }

    public void setReturnScore(int returnScore) {
        this.returnScore = returnScore;
    }
}
