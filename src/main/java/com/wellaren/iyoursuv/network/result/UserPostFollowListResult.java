/*
 * Wraps the list key as PostFollowListBean items; with no import, that type resolves from this
 * same package.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPostFollowListResult {

    @SerializedName("list")
    public List<PostFollowListBean> list;

    public List<PostFollowListBean> getList() {
        return list;
    }

    public void setList(List<PostFollowListBean> list) {
        this.list = list;
    }
}
