/*
 * Wraps one int energy id, sent under energy_id and 0 until setEnergyId is called.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class EnergyIdRequest {
    @SerializedName("energy_id")
    public int energyId;

    public int getEnergyId() {
        return energyId;
    }

    public void setEnergyId(int energyId) {
        this.energyId = energyId;
    }
}
