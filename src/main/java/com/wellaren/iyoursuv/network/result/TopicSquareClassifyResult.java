/*
 * Wraps the list key of a response as TopicSquareClassifyBean items, with a plain getter and
 * setter and no checks on the content.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;

import java.util.List;

public class TopicSquareClassifyResult {
    @SerializedName("list")
    public List<TopicSquareClassifyBean> list;

    public List<TopicSquareClassifyBean> getList() {
        return list;
    }

    public void setList(List<TopicSquareClassifyBean> list) {
        this.list = list;
    }
}
