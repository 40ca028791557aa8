/*
 * Groups FavoriteTagBean items under an id and a name, each field filled by Gson from its
 * @SerializedName key. The list is null if the key is absent, and the getter returns it directly.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FavoriteTagGroupBean {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("list")
    public List<FavoriteTagBean> list;

    public int getId() {
        return id;
    }

    public List<FavoriteTagBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<FavoriteTagBean> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
