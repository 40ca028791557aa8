/*
 * Wraps the list key of a response as TopicSquarePostThemeListBean items; the list is null, not
 * empty, when the key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.TopicSquarePostThemeListBean;

import java.util.List;

public class TopicSquareClassifyDetailListResult {
    @SerializedName("list")
    public List<TopicSquarePostThemeListBean> list;

    public List<TopicSquarePostThemeListBean> getList() {
        return list;
    }

    public void setList(List<TopicSquarePostThemeListBean> list) {
        this.list = list;
    }
}
