/*
 * Holds the label list from the JSON key labels as LabelsChildrenBean items; a missing key leaves
 * it null.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.LabelsChildrenBean;

import java.util.List;

public class GetLabelListResult {

    public List<LabelsChildrenBean> labels;

    public List<LabelsChildrenBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsChildrenBean> labels) {
        this.labels = labels;
    }

}
