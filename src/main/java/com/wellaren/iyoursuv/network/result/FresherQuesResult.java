/*
 * Holds whether the newcomer questionnaire is finished, as a boxed Integer, so a missing key stays
 * null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * Desc: 是否完成新手入门问卷调系
 */

public class FresherQuesResult {

    /**
     * is_finish  是否完成新手问卷调查接口 1 完成 0未完成
     */
    @SerializedName(value = "is_finish")
    public Integer isFinish;

    public Integer getIsFinish() {
        return isFinish;
    }

    /**
     * Checks null before unboxing to avoid a NullPointerException; null and 0 give false, only 1
     * gives true.
     */
    public boolean hasFinishFresherQues() {
        Integer isFinish = getIsFinish();
        return isFinish != null && isFinish == 1;
    }

    public void setIsFinish(Integer isFinish) {
        this.isFinish = isFinish;
    }

}
