/*
 * Search screen contract. Results, associated words, post results and local history arrive through
 * abstract methods that each implementation must provide. The per-type search callbacks at the end
 * have empty default bodies, so implementations override only the ones they use.
 */
package com.wellaren.iyoursuv.ui.view;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.AssociateWordBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.PostBean;

import java.util.List;

public interface SearchView extends NetworkView{

    /**
     * 显示搜索的结果
     */
    void showSearchResult(BigDataSearchResult result, boolean noMoreStartId);

    void showToast(CharSequence msg);

    /**
     * 显示联想关键词
     */
    void showAssociateWords(String keyword, List<AssociateWordBean> words);

    /**
     * 动态搜索结果
     */
    void showPostResults(List<PostBean> list, boolean noMoreStartId);

    /**
     * 显示搜索历史
     */
    void showSearchHistory(List<SearchHistoryBean> localHistory);

    /**
     * Context getter named getContext3, separate from the getContext of SearchTotalResultView.
     */
    Context getContext3();

    /*
     * The older per-type search of SearchResultFragment (SearchPresenter.getSearchList); the other
     * search views need not answer it.
     */
    default void getSearchListFail() {
    }

    /**
     * With an empty default, a result this view does not override is dropped instead of causing a
     * compile error.
     */
    default void dealerSearchSuccess(DealerSearchResult result) {
    }

    default void getNewsSearchListSuccess(NewsSearchResult result) {
    }

    default void getNewsSearchListFail() {
    }

    default void getCarSeriesSearchSuccess(CarSeriesSearchResult result) {
    }

    /**
     * Success and fail hooks come in pairs; overriding only the success hook leaves failures
     * ignored.
     */
    default void getHotWordsSuccess(HotWordsResult result) {
    }

    default void getHotWordsFail() {
    }
}
