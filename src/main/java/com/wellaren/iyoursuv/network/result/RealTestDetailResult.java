/*
 * Gson maps a gid string and a list of real test beans from their keys; the two values are filled
 * independently.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.RealTestBean;

import java.util.List;

public class RealTestDetailResult {

    @SerializedName("gid")
    public String gid;
    @SerializedName("list")
    public List<RealTestBean> list;

    public String getGid() {
        return gid;
    }

    public List<RealTestBean> getList() {
        return list;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setList(List<RealTestBean> list) {
        this.list = list;
    }


}
