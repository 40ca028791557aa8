/*
 * Holds one page of post search results as Gson parses it: the posts in list, a separate list of
 * highlight strings, and the paging values.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchPostResult {

    @SerializedName("highlights")
    public List<String> highlights;
    /**
     * PostBean is used without an import, so it resolves within this package.
     */
    @SerializedName("list")
    public List<PostBean> list;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;

    public List<String> getHighlights() {
        return highlights;
    }

    public List<PostBean> getList() {
        return list;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }
}
