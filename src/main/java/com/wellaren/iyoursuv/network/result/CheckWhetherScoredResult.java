/*
 * Holds car_score_id and is_repeat as boxed Integers, so a missing key stays null, and turns them
 * into two null-safe booleans.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CheckWhetherScoredResult {

    @SerializedName("car_score_id")
    public Integer carScoreId;
    @SerializedName("is_repeat")
    public Integer isRepeat;

    /**
     * Null, 0 or a negative id gives false, and an id of 42 gives true.
     */
    public boolean canModifyScore(){
        return getCarScoreId() != null && getCarScoreId() > 0;
    }

    public Integer getCarScoreId() {
        return carScoreId;
    }

    public void setCarScoreId(Integer carScoreId) {
        this.carScoreId = carScoreId;
    }

    public Integer getIsRepeat() {
        return isRepeat;
    }

    /**
     * Unboxes only after the null check: 1 gives true, while null or 0 gives false.
     */
    public boolean isRepeat(){
        return getIsRepeat() != null && getIsRepeat() == 1;
    }

    public void setIsRepeat(Integer isRepeat) {
        this.isRepeat = isRepeat;
    }
}
