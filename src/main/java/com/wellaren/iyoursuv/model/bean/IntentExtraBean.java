/*
 * Bundles values handed along with an intent: id, extra id, name, description, a flag string and
 * an optional QuesPriceInfoRequest. Every field except flag has both a getter and a setter.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.request.QuesPriceInfoRequest;

public class IntentExtraBean {

    public String desc;
    @SerializedName("extra_id")
    public int extraId;
    public int id;
    public String name;
    /**
     * Holds the request object itself, so Gson serializes and deserializes it nested under
     * "ques_price_info_request".
     */
    @SerializedName("ques_price_info_request")
    public QuesPriceInfoRequest quesPriceInfoRequest;
    /**
     * Has a setter but no getter, so readers use the public field.
     */
    public String flag;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getExtraId() {
        return extraId;
    }

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public QuesPriceInfoRequest getQuesPriceInfoRequest() {
        return quesPriceInfoRequest;
    }

    public void setQuesPriceInfoRequest(QuesPriceInfoRequest quesPriceInfoRequest) {
        this.quesPriceInfoRequest = quesPriceInfoRequest;
    }
}
