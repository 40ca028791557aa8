package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardUserListResult {

    @SerializedName("list")
    public List<UserIconBean> list;
    @SerializedName("page_size")
    public int pageSize;

    public List<UserIconBean> getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public static class UserIconBean {
    }
}
