package com.wellaren.iyoursuv.network.result;

/**
 * Holds a raw JSON string in mJson, set and read through setJson and getJson.
 */
public class BaseResult {

    public String mJson;

    public String getJson() {
        return mJson;
    }

    public void setJson(String json) {
        this.mJson = json;
    }
}
