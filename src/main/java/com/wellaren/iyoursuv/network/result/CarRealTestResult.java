/*
 * Wraps the test_drive_article_list array as a list of TestDriveArticleBean entries; when the key
 * is missing Gson leaves the field null, not an empty list.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.TestDriveArticleBean;

import java.util.List;

public class CarRealTestResult {

    @SerializedName("test_drive_article_list")
    public List<TestDriveArticleBean> testDriveArticleList;

    public List<TestDriveArticleBean> getTestDriveArticleList() {
        return testDriveArticleList;
    }

    public void setTestDriveArticleList(List<TestDriveArticleBean> testDriveArticleList) {
        this.testDriveArticleList = testDriveArticleList;
    }

}
