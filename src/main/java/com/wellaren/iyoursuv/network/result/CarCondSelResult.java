/*
 * Holds one page of a filtered car search: the matching series list, a model tree, and the page
 * number and page size, on top of whatever BaseResult carries. All four fields are public, so
 * callers can read them directly or through the getters.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarCondSelResultModelBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class CarCondSelResult extends BaseResult {
    @SerializedName("models_tree")
    public List<CarCondSelResultModelBean> modelsTree;
    /**
     * pageId and pageSize are plain ints, so a response without them reads as 0 rather than null,
     * and a caller cannot tell a missing value from an explicit zero.
     */
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    @SerializedName("series_list")
    public List<CarSeriesSimpleBean> seriesList;

    public List<CarCondSelResultModelBean> getModelsTree() {
        return modelsTree;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<CarSeriesSimpleBean> getSeriesList() {
        return seriesList;
    }

    public void setModelsTree(List<CarCondSelResultModelBean> modelsTree) {
        this.modelsTree = modelsTree;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSeriesList(List<CarSeriesSimpleBean> seriesList) {
        this.seriesList = seriesList;
    }
}
