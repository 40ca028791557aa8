/*
 * Reads the reply's int "id", which stays 0 when the key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class BaseIdResult {

    @SerializedName("id")
    public int id;

    public int getId() {
        return id;
    }
}
