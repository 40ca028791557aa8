package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostChosenTypeListResult {

    @SerializedName("list")
    public List<PostChosenTypeBean> list;

    public List<PostChosenTypeBean> getList() {
        return list;
    }

    public static class PostChosenTypeBean {

        @SerializedName("name")
        public String name;

        public String getName() {
            return name;
        }
    }
}
