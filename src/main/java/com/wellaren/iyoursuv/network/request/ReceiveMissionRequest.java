/*
 * Request body with a single mission_id, a primitive int that is 0 until set; the class implements
 * Serializable so it can also travel through Java serialization.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceiveMissionRequest implements Serializable{
    
    @SerializedName("mission_id")
    public int missionId;

    public int getMissionId() {
        return missionId;
    }

    public void setMissionId(int missionId) {
        this.missionId = missionId;
    }
    
}
