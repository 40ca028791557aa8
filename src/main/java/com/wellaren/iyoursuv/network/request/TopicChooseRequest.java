/*
 * Paged topic-selection request built on BasePageRequest. It adds live, ptct and theme filters
 * plus a list of types that every new instance pre-fills.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TopicChooseRequest extends BasePageRequest {

    @SerializedName("is_live")
    public Integer isLive;
    @SerializedName("ptct_id")
    public Long ptctId;
    public String theme;

    public List<Integer> types;

    /**
     * Each new instance starts with types [1, 2]; no setter exists, so changing it means editing
     * the public list directly.
     */
    public TopicChooseRequest() {
        types = new ArrayList<>();
        types.add(1);
        types.add(2);
    }

    public Integer getIsLive() {
        return isLive;
    }

    public Long getPtctId() {
        return ptctId;
    }

    public String getTheme() {
        return theme;
    }

    public void setIsLive(Integer isLive) {
        this.isLive = isLive;
    }

    public void setPtctId(Long ptctId) {
        this.ptctId = ptctId;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
