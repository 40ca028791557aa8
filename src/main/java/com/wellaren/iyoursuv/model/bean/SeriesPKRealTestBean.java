/*
 * Holds an article id, a car series id and the list of SeriesRealTestBean entries that Gson reads
 * from "test_drives"; the list getter returns the stored reference, so callers see null when the
 * key was missing and share any list they modify.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesPKRealTestBean {

    @SerializedName("article_id")
    public int articleId;
    @SerializedName("car_series_id")
    public int carSeriesId;
    @SerializedName("test_drives")
    public List<SeriesRealTestBean> testDrives;

    public int getArticleId() {
        return articleId;
    }

    public int getCarSeriesId() {
        return carSeriesId;
    }

    public List<SeriesRealTestBean> getTestDrives() {
        return testDrives;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setCarSeriesId(int carSeriesId) {
        this.carSeriesId = carSeriesId;
    }

    public void setTestDrives(List<SeriesRealTestBean> testDrives) {
        this.testDrives = testDrives;
    }
}
