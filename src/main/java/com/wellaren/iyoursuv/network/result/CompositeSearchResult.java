/*
 * Bundles the sections of one global search reply, each under its own snake_case key and typed by
 * its own result class, with plain getters and setters. A section the server leaves out stays
 * null, so a caller must check each one before use. Nothing here links the sections or requires
 * them to be present together.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.CompositeSeriesSearchBean;

/**
 * 全局搜索结果
 */

public class CompositeSearchResult {

    /**
     * Gson fills each of these six fields on its own from its key; a key that is present with an
     * empty object still gives a non-null section.
     */
    @SerializedName("car_score_top_search")
    public CarScoreTopListAndRankResult carScoreTopSearch;
    @SerializedName("car_series_detail_search")
    public CompositeSeriesSearchBean carSeriesDetailSearch;
    @SerializedName("car_series_search")
    public CarSeriesSearchResult carSeriesSearch;
    @SerializedName("dealer_search")
    public DealerSearchResult dealerSearch;
    @SerializedName("editor_mcn_search")
    public EditorMcnListResult editorMcnSearch;
    @SerializedName("post_theme_search")
    public PostThemeSearchResult postThemeSearch;

    public CarScoreTopListAndRankResult getCarScoreTopSearch() {
        return carScoreTopSearch;
    }

    public CompositeSeriesSearchBean getCarSeriesDetailSearch() {
        return carSeriesDetailSearch;
    }

    public CarSeriesSearchResult getCarSeriesSearch() {
        return carSeriesSearch;
    }

    public DealerSearchResult getDealerSearch() {
        return dealerSearch;
    }

    public EditorMcnListResult getEditorMcnSearch() {
        return editorMcnSearch;
    }

    public PostThemeSearchResult getPostThemeSearch() {
        return postThemeSearch;
    }

    /**
     * Setters replace a section whole; null is accepted and then reads back as an absent section.
     */
    public void setCarScoreTopSearch(
            CarScoreTopListAndRankResult carScoreTopSearch) {
        this.carScoreTopSearch = carScoreTopSearch;
    }

    public void setCarSeriesDetailSearch(
            CompositeSeriesSearchBean carSeriesDetailSearch) {
        this.carSeriesDetailSearch = carSeriesDetailSearch;
    }

    public void setCarSeriesSearch(
            CarSeriesSearchResult carSeriesSearch) {
        this.carSeriesSearch = carSeriesSearch;
    }

    public void setDealerSearch(
            DealerSearchResult dealerSearch) {
        this.dealerSearch = dealerSearch;
    }

    public void setEditorMcnSearch(EditorMcnListResult editorMcnSearch) {
        this.editorMcnSearch = editorMcnSearch;
    }

    public void setPostThemeSearch(
            PostThemeSearchResult postThemeSearch) {
        this.postThemeSearch = postThemeSearch;
    }

}
