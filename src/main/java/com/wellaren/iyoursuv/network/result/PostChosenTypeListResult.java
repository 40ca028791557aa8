/*
 * Reads the list of a reply into PostChosenTypeBean items and returns it unchanged; null if the
 * key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PostChosenTypeBean;

import java.util.List;

public class PostChosenTypeListResult {

    @SerializedName("list")
    public List<PostChosenTypeBean> list;

    public List<PostChosenTypeBean> getList() {
        return list;
    }
}
