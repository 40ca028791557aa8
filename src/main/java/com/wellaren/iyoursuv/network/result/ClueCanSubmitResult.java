/*
 * Holds two status ints, maodou_status and tanche_status, each 0 if its key is missing; no values
 * are interpreted here.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class ClueCanSubmitResult {
    @SerializedName("maodou_status")
    public int maodouStatus;
    /**
     * Independent of maodouStatus; callers read each one on its own.
     */
    @SerializedName("tanche_status")
    public int tancheStatus;

    public int getMaodouStatus() {
        return maodouStatus;
    }

    public int getTancheStatus() {
        return tancheStatus;
    }

    public void setMaodouStatus(int maodouStatus) {
        this.maodouStatus = maodouStatus;
    }

    public void setTancheStatus(int tancheStatus) {
        this.tancheStatus = tancheStatus;
    }
}
