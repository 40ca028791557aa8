/*
 * Wraps a list of tag notice beans, which Gson fills from a key named "list" by default field
 * naming.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.PostTagNoticeBean;

import java.util.List;

public class PostTagNoticeListResult {


    public List<PostTagNoticeBean> list;

    public List<PostTagNoticeBean> getList() {
        return list;
    }

    public void setList(List<PostTagNoticeBean> list) {
        this.list = list;
    }
}
