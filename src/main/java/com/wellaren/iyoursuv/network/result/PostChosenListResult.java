package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostChosenListResult {

    @SerializedName("list")
    public List<PostChosenListBean> list;

    public List<PostChosenListBean> getList() {
        return list;
    }

    public static class PostChosenListBean {
    }
}
