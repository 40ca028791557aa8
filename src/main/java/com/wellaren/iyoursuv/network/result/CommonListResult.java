package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "result" of a list reply: the items and, where the list pages, the total and the cursor.
 */
public class CommonListResult<T> {

    @SerializedName("list")
    public List<T> list;
    /**
     * Defaults to 0 when absent, which cannot be told apart from an empty total.
     */
    @SerializedName("total_size")
    public int totalSize;
    /**
     * A String, so the value goes back exactly as received.
     */
    @SerializedName("score")
    public String score;

    public List<T> getList() {
        return list;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public String getScore() {
        return score;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
