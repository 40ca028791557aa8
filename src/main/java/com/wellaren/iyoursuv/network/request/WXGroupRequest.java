/*
 * Request that names a group by id and by wxgroup_category_id. Both are boxed Longs, so either can
 * stay null and be left out of the JSON.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class WXGroupRequest {

    public Long id;

    @SerializedName("wxgroup_category_id")
    public Long wxgroupCategoryId;

    public Long getId() {
        return id;
    }

    public Long getWxgroupCategoryId() {
        return wxgroupCategoryId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWxgroupCategoryId(Long wxgroupCategoryId) {
        this.wxgroupCategoryId = wxgroupCategoryId;
    }
}
