/*
 * Maps a post list page: a PostBean list and a total size. PostBean has no import, so it resolves
 * to a class in this package.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostListResult {

    @SerializedName("list")
    public List<PostBean> list;
    /**
     * Taken as sent, not counted from list.
     */
    @SerializedName("total_size")
    public int totalSize;

    public List<PostBean> getList() {
        return list;
    }

    public int getTotalSize() {
        return totalSize;
    }
}
