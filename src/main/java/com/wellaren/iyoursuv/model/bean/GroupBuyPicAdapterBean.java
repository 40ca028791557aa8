/*
 * Wraps a single list of GroupBuyPicBean; getList and setList share the stored reference.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class GroupBuyPicAdapterBean {
    public List<GroupBuyPicBean> mList;
    public List<GroupBuyPicBean> getList() {
        return mList;
    }

    public void setList(List<GroupBuyPicBean> list) {
        mList = list;
    }
}
