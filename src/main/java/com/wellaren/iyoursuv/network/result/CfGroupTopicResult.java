/*
 * Wraps a reply whose list field, matched by its Java name since it has no @SerializedName, holds
 * topic beans.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.CfGroupTopicBean;

import java.util.List;

public class CfGroupTopicResult {
    public List<CfGroupTopicBean> list;

    public List<CfGroupTopicBean> getList() {
        return list;
    }

    public void setList(List<CfGroupTopicBean> list) {
        this.list = list;
    }
}
