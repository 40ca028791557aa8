/*
 * One key and value pair with an is_hidden boolean, mapped by Gson. Every field has a getter and a
 * setter, and setHidden pairs with the isHidden() getter.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class QiYuUserBean {

    public String key;
    public String value;
    @SerializedName("is_hidden")
    public boolean isHidden;

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
