/*
 * Holds one answer string, read by Gson from the answer key.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class GuessAnswersBean {

    @SerializedName("answer")
    public String answer;

    public String getAnswer() {
        return answer;
    }
}
