/*
 * Holds the reply's "list" as plain strings, null when that key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CfgroupHotSearchResult {

    @SerializedName("list")
    public List<String> list;

    public List<String> getList() {
        return list;
    }
}
