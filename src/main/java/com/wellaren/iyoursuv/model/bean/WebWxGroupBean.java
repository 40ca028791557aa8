/*
 * Holds only a group id read from group_id, 0 when absent.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WebWxGroupBean {

    @SerializedName("group_id")
    public int groupId;

    public int getGroupId() {
        return groupId;
    }
}
