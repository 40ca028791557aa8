/*
 * Combines an ea id, an id, a uid and a remark with an AwardApplyFormBean that Gson writes as a
 * nested object under form. Under default settings a null form or string is left out, while the
 * two ints go out as 0.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class GetAwardRequest {

    @SerializedName("ea_id")
    public int eaId;
    @SerializedName("form")
    public AwardApplyFormBean form;
    @SerializedName("id")
    public int id;
    @SerializedName("remark")
    public String remark;
    @SerializedName("uid")
    public String uid;

    public void setEaId(int eaId) {
        this.eaId = eaId;
    }

    public void setForm(AwardApplyFormBean form) {
        this.form = form;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
