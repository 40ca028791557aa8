/*
 * Holds one choice with an int id, a name and a boolean tag, bound by Gson. No setter exists, and
 * tag starts false.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class ChosenTypes {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("tag")
    public boolean tag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isTag() {
        return tag;
    }
}
