/*
 * One page of car filter results: the page id and size, a flat series list and a models tree, each
 * mapped from a snake_case key. Unlike most result classes here, it declares no Result field.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CarCondSelResultModelBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public class CarCondSelResultCarsNetRqtResult extends BaseResult {

    /**
     * Both paging ints default to 0 when the response omits them.
     */
    @SerializedName("page_id")
    private int pageId;

    @SerializedName("page_size")
    private int pageSize;

    /**
     * Neither list has an initial value, so each is null when its key is missing.
     */
    @SerializedName("series_list")
    private List<CarSeriesSimpleBean> seriesList;

    @SerializedName("models_tree")
    private List<CarCondSelResultModelBean> modelsTree;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<CarSeriesSimpleBean> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<CarSeriesSimpleBean> seriesList) {
        this.seriesList = seriesList;
    }

    public List<CarCondSelResultModelBean> getModelsTree() {
        return modelsTree;
    }

    public void setModelsTree(List<CarCondSelResultModelBean> modelsTree) {
        this.modelsTree = modelsTree;
    }
}
