/*
 * Holds the list of question detail beans that Gson maps from the "list" key.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.QADetailBean;

import java.util.List;

public class QAListResult {

    @SerializedName("list")
    public List<QADetailBean> list;

    public List<QADetailBean> getList() {
        return list;
    }

    public void setList(List<QADetailBean> list) {
        this.list = list;
    }
}
