/*
 * Groups privilege items under one named category parsed by Gson, with plain accessors over the
 * public fields. The item list is nested directly in each category's JSON under
 * privilege_category_item_list.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 利益大分类
 */
public class PrivilegeCategoryBean {

    @SerializedName("createtime")
    public String createtime;

    @SerializedName("id")
    public int id;

    /**
     * By the code mapping given here, a missing key leaves 0, which reads as deleted.
     */
    @SerializedName("is_del")
    public int isDel; //是否删除 0 删除 1 未删除

    @SerializedName("name")
    public String name;

    /**
     * 利益列表
     */
    @SerializedName("privilege_category_item_list")
    public List<PrivilegeItemBean> privilegeCategoryItemList;


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, and it is null when the JSON lacks
     * privilege_category_item_list.
     */
    public List<PrivilegeItemBean> getPrivilegeCategoryItemList() {
        return privilegeCategoryItemList;
    }

    public void setPrivilegeCategoryItemList(List<PrivilegeItemBean> privilegeCategoryItemList) {
        this.privilegeCategoryItemList = privilegeCategoryItemList;
    }
}
