/*
 * Read-only JSON record of an award entry: the award text, a creation time kept as a string, and a
 * nickname.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class RollingDetailsBean {

    @SerializedName("award_content")
    public String awardContent;
    public String createtime;
    public String nickname;

    public String getAwardContent() {
        return awardContent;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getNickname() {
        return nickname;
    }
}
