/*
 * Holds the feedback types from the JSON key list; a missing key leaves it null, so it needs a
 * null check before iterating.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;

import java.util.List;

public class FeedbackTypeListResult {

    public List<FeedbackTypeBean> list;

    public List<FeedbackTypeBean> getList() {
        return list;
    }

    public void setList(List<FeedbackTypeBean> list) {
        this.list = list;
    }
}
