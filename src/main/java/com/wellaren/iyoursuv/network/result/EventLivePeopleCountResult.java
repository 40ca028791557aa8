/*
 * Reads only the reply's int "persons", which is 0 when that key is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

public class EventLivePeopleCountResult {

    @SerializedName("persons")
    public int persons;

    public int getPersons() {
        return persons;
    }
}
