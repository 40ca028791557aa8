/*
 * Wraps a GroupBuyPicBean list read from the response key list; the field is null when that key is
 * absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.GroupBuyPicBean;

import java.util.List;

public class GroupBuyPicResult {

    public List<GroupBuyPicBean> list;

    public List<GroupBuyPicBean> getList() {
        return list;
    }

    public void setList(List<GroupBuyPicBean> list) {
        this.list = list;
    }
}
