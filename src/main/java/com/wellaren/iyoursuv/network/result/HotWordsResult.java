package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotWordsResult {

    @SerializedName("hot_words")
    public List<HotWordBean> hotWords;

    public List<HotWordBean> getHotWords() {
        return hotWords;
    }

    public static class HotWordBean {
    }
}
