/*
 * Maps a reply listing root labels into nested beans, each holding an id, a name and a sort type,
 * all read through getters.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRootLabelListResult {

    /**
     * Null when the reply omits the labels key.
     */
    @SerializedName("labels")
    public List<LabelsBean> labels;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    /**
     * One label; sortType is the raw integer from the reply, and nothing here orders the list by
     * it.
     */
    public static class LabelsBean {

        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("sort_type")
        public int sortType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSortType() {
            return sortType;
        }
    }
}
