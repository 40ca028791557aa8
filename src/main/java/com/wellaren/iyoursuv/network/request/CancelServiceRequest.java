/*
 * Sends one string, parent_no; if it is left unset, it is null and Gson's default settings omit
 * the key.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class CancelServiceRequest {

    @SerializedName("parent_no")
    public String parentNo;

    public void setParentNo(String parentNo) {
        this.parentNo = parentNo;
    }
}
