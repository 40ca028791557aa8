/*
 * Carries an int is_car_club flag and a pid, both 0 until set.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetLabelListSubRequest {

    @SerializedName("is_car_club")
    public int isCarClub;
    /**
     * Unannotated, so its JSON key comes from the field name under the serializer's naming policy.
     */
    public int pid;

    public int getIsCarClub() {
        return isCarClub;
    }

    public int getPid() {
        return pid;
    }

    public void setIsCarClub(int isCarClub) {
        this.isCarClub = isCarClub;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }
}
