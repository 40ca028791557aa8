/*
 * Holds the single info object that Gson maps from the "info" key after an answer is added.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.QAAddAnswerInfoBean;

public class QAAddAnswerResult {

    @SerializedName("info")
    public QAAddAnswerInfoBean info;

    public QAAddAnswerInfoBean getInfo() {
        return info;
    }

    public void setInfo(QAAddAnswerInfoBean info) {
        this.info = info;
    }
}
