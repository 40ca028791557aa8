package com.wellaren.iyoursuv.network.service;

import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.CompositeSearchResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.SearchPostResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Declares the Retrofit search endpoints: hot words, suggested words, post search, composite
 * search, car series search and news search. Each one posts its parameter map as form fields to a
 * path under the base url it is built with, and returns the server's CommonResult envelope.
 */
public interface SearchService {

    @FormUrlEncoded
    @POST("hotwords")
    Observable<CommonResult<HotWordsResult>> getHotWords(@FieldMap Map<String, String> params);

    /**
     * The suggestion payload is a plain list of strings, not a result class.
     */
    @FormUrlEncoded
    @POST("association_words")
    Observable<CommonResult<List<String>>> getSearchTipWords(@FieldMap Map<String, String> params);

    /**
     * The path carries a v2 segment, so the parameters must match that endpoint's form.
     */
    @FormUrlEncoded
    @POST("post/search/v2")
    Observable<CommonResult<SearchPostResult>> postSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("composite_search")
    Observable<CommonResult<CompositeSearchResult>> doCompositeSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("series/search")
    Observable<CommonResult<CarSeriesSearchResult>> searchCarSeries(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("suv/news/search")
    Observable<CommonResult<NewsSearchResult>> searchNews(@FieldMap Map<String, String> params);
}
