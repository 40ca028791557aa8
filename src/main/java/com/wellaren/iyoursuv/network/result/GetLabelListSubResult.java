/*
 * Same shape as GetLabelListResult, but here the labels key is parsed into PrefectureItemBean
 * items instead.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;

import java.util.List;

public class GetLabelListSubResult {

    public List<PrefectureItemBean> labels;

    public List<PrefectureItemBean> getLabels() {
        return labels;
    }

    public void setLabels(List<PrefectureItemBean> labels) {
        this.labels = labels;
    }

}
