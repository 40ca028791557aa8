/*
 * Carries a garage id and an equip id, keyed garage_id and equip_id; both start at 0 and are
 * filled through setters.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GarageAndEquipIdRequest {
    @SerializedName("garage_id")
    public int garageId;
    @SerializedName("equip_id")
    public int equipId;

    public int getEquipId() {
        return equipId;
    }

    public int getGarageId() {
        return garageId;
    }

    public void setEquipId(int equipId) {
        this.equipId = equipId;
    }

    public void setGarageId(int garageId) {
        this.garageId = garageId;
    }
}
