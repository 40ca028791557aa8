/*
 * Holds one record entry as Gson maps it from JSON, with plain getters and setters over the public
 * fields and no conversions.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ReturnIntegrationRecordBean {
    @SerializedName("help_score")
    public int helpScore;
    public String icon;
    public String nickname;
    public String receivetime;
    @SerializedName("return_remark")
    public String returnRemark;
    @SerializedName("return_score")
    public int returnScore;
    /**
     * Raw int code; no constants in this class name its values.
     */
    @SerializedName("return_type")
    public int returnType;

    public int getHelpScore() {
        return helpScore;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * Returned as the raw String; no date parsing or formatting is done here.
     */
    public String getReceivetime() {
        return receivetime;
    }

    public String getReturnRemark() {
        return returnRemark;
    }

    public int getReturnScore() {
        return returnScore;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setHelpScore(int helpScore) {
        this.helpScore = helpScore;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }

    public void setReturnRemark(String returnRemark) {
        this.returnRemark = returnRemark;
    }

    public void setReturnScore(int returnScore) {
        this.returnScore = returnScore;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }
}
