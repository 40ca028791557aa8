/*
 * Reads the list of a reply into PostThemeBean items and returns it unchanged; null if the key is
 * missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;

import java.util.List;

public class PostThemeListResult {

    @SerializedName("list")
    public List<PostThemeBean> list;

    public List<PostThemeBean> getList() {
        return list;
    }
}
