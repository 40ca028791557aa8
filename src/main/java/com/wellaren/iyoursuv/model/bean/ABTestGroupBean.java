/*
 * Wraps one experiment group from JSON and carries only the version the user belongs to, under the
 * key aeg_version_user_belong.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class ABTestGroupBean {

    @SerializedName("aeg_version_user_belong")
    public ABTestVersionBean aegVersionUserBelong;

    // TODO other method get

    public ABTestVersionBean getAegVersionUserBelong() {
        return aegVersionUserBelong;
    }
}
