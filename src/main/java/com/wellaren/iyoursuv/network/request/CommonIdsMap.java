/*
 * Wraps a list of long ids under ids; the constructor keeps the reference it is given.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommonIdsMap {

    @SerializedName("ids")
    public List<Long> ids;

    public CommonIdsMap(List<Long> ids) {
        this.ids = ids;
    }
}
