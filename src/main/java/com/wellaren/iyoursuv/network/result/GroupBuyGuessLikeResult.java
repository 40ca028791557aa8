/*
 * Wraps a GroupBuyItemBean list parsed from the response key list; the field is null when that key
 * is absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;

import java.util.List;

public class GroupBuyGuessLikeResult {

    public List<GroupBuyItemBean> list;

    public List<GroupBuyItemBean> getList() {
        return list;
    }

    public void setList(List<GroupBuyItemBean> list) {
        this.list = list;
    }
}
