/*
 * Wraps the search endpoints for hot words, news and posts. Each method turns its input into a
 * form map through NetRqtFieldMapUtil and calls SearchService. The request runs on the io
 * scheduler and results are delivered on the main thread. CommonResultFunc1 then maps each
 * CommonResult envelope to its payload type, as the return types show. Because map comes after
 * observeOn, that unwrapping also runs on the main thread. The map is built when the method is
 * called, while the request itself waits for a subscriber.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.request.NewsSearchRequest;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;
import com.wellaren.iyoursuv.network.request.PostSearchRequest;
import com.wellaren.iyoursuv.network.result.SearchPostResult;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchNetService {

    public Context mContext;
    public SearchService mSearchService;

    public SearchNetService(Context context) {
        mContext = context;
        initServer();
    }

    private void initServer() {
        mSearchService = RetrofitUtil.createRetrofit(mContext,
                SearchService.class, "https://api.s.vehicle-app.example/app_es/");
    }

    public Observable<HotWordsResult> getHotWords() {
        // Hot words need no input of their own, so only the shared blank map is sent.
        Map<String, String> requestMap = NetRqtFieldMapUtil.getCommonBlankMap();
        return mSearchService.getHotWords(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    public Observable<NewsSearchResult> searchNews(NewsSearchRequest requestBean) {
        // The news search bean is turned into fields by the general getCommonRequestMap helper,
        // not by a search-specific one.
        Map<String, String> requestMap = NetRqtFieldMapUtil.getCommonRequestMap(requestBean);
        return mSearchService.searchNews(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }

    /**
     * Searches posts; the request bean is sent as the data of the form.
     */
    public Observable<SearchPostResult> postSearch(PostSearchRequest request) {
        // Post search uses its own PostSearchMap helper, so the fields it adds live in
        // NetRqtFieldMapUtil.
        Map<String, String> requestMap = NetRqtFieldMapUtil.PostSearchMap(request);
        return mSearchService.postSearch(requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<>());
    }
}
