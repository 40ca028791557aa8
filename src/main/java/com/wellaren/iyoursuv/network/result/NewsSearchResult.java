/*
 * Maps a news search reply: a highlight string and the list of matching NewsBean items.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

public class NewsSearchResult {

    /**
     * A single string for the whole result, not one per item.
     */
    @SerializedName("high_light")
    public String highLight;
    @SerializedName("list")
    public List<NewsBean> list;

    public String getHighLight() {
        return highLight;
    }

    public List<NewsBean> getList() {
        return list;
    }
}
