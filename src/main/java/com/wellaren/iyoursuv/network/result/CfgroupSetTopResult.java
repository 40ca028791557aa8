/*
 * Carries the set_top_status int of a reply; it stays 0 if the key is missing, and no value is
 * interpreted here.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class CfgroupSetTopResult {
    @SerializedName("set_top_status")
    public int setTopStatus;

    public int getSetTopStatus() {
        return setTopStatus;
    }

    public void setSetTopStatus(int setTopStatus) {
        this.setTopStatus = setTopStatus;
    }
}
