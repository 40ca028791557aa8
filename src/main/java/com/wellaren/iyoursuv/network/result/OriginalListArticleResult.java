/*
 * Maps an article list with its category: the NewsBean list plus a WxCategory that holds a name,
 * brief and cover. Gson fills both from the list and wx_category keys.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

public class OriginalListArticleResult {

    @SerializedName("list")
    public List<NewsBean> list;
    /**
     * Null when wx_category is absent, so code that shows the category must check it.
     */
    @SerializedName("wx_category")
    public WxCategory wxCategory;

    public List<NewsBean> getList() {
        return list;
    }

    public WxCategory getWxCategory() {
        return wxCategory;
    }

    /**
     * The original zone (self-media category) the articles belong to.
     */
    public static class WxCategory {

        @SerializedName("name")
        public String name;
        @SerializedName("brief")
        public String brief;
        /**
         * The cover is kept as the raw string sent.
         */
        @SerializedName("cover")
        public String cover;

        public String getName() {
            return name;
        }

        public String getBrief() {
            return brief;
        }

        public String getCover() {
            return cover;
        }
    }
}
