package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PheadInfo;

/**
 * Base of the older request data classes. A subclass instance is what NetRqtData carries as
 * "data": it is turned into JSON by JsonUtil.objectToJson and signed with the key there, so the base
 * adds only the client header "phead" (PheadInfoUtil.getPhead()); the subclasses mark their keys
 * with @Expose.
 */
public class BaseNetRqtData {

    /**
     * Private and with a setter only, so app code cannot read it and only serialization does. It
     * stays null until setPhead runs.
     */
    @Expose
    @SerializedName("phead")
    private PheadInfo phead;

    public void setPhead(PheadInfo phead) {
        this.phead = phead;
    }
}
