/*
 * Response for a single bonus entry, with its amount, bonus id, own id, status and uid. Each maps
 * to the JSON key given in its annotation.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class BonusDetailResult {

    @SerializedName("bonus_amount")
    public int bonusAmount;

    @SerializedName("bonus_id")
    public int bonusId;

    @SerializedName("id")
    public int id;

    /**
     * Raw integer code; this class defines no named constants for it.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("uid")
    public String uid;

    public int getBonusAmount() {
        return bonusAmount;
    }

    public int getBonusId() {
        return bonusId;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setBonusAmount(int bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public void setBonusId(int bonusId) {
        this.bonusId = bonusId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
