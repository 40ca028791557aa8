/*
 * Wraps a PostTagsBean list read from the response key list; the field is null when that key is
 * absent.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.PostTagsBean;

import java.util.List;

public class HotTagListResult {

    public List<PostTagsBean> list;

    public List<PostTagsBean> getList() {
        return list;
    }

    public void setList(List<PostTagsBean> list) {
        this.list = list;
    }
}
