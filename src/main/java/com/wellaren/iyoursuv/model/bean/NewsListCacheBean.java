/*
 * Holds a list of NewsListResult in one field. The setter stores the reference it is given without
 * copying, and the field is null until it is set.
 */
package com.wellaren.iyoursuv.model.bean;

import com.wellaren.iyoursuv.network.result.NewsListResult;

import java.util.List;

/**
 * 资讯列表缓存bean
 */
public class NewsListCacheBean {

    public List<NewsListResult> mListResults;

    public List<NewsListResult> getListResults() {
        return mListResults;
    }

    public void setListResults(List<NewsListResult> listResults) {
        mListResults = listResults;
    }
}
