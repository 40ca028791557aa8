/*
 * Runs the car score search screen from three sources: keyword searches fetched page by page from
 * the score service, a hot word list from the search service, and a search history of up to ten
 * entries stored as JSON in user preferences. search resets page to 1, records the keyword,
 * requests the first page and then saves the keyword into history. Saving also pushes the history
 * texts to the view. loadSearchResults reuses the stored keyword and page, so calling it again
 * after a search loads the next page. Hot words pass through buildHotWordNames, which turns the
 * response into a list of names and keeps the raw beans in hotWords.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.HotWordBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.CarScoreSearchResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarScoreRankSearchView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class CarScoreRankSearchPresenter extends
        MvpBasePresenter<CarScoreRankSearchView> {

    public Context context;

    @Inject
    public CarScoreNetService carScoreNetService;

    @Inject
    public SearchNetService searchNetService;

    /**
     * Shared by search and loadSearchResults.
     */
    public String keyword;
    /**
     * Next page to fetch. It advances only when a response comes in while a view is attached.
     */
    public int page = 1;
    /**
     * Rebuilt from preferences on every getSearchHistory call.
     */
    public List<SearchHistoryBean> searchHistory;
    /**
     * Holds the list from the last non-null hot word response. Within this class only
     * buildHotWordNames reads it.
     */
    public List<HotWordBean> hotWords;

    public CarScoreRankSearchPresenter(Context context) {
        this.context = context;
    }

    /**
     * A null result and a failure both reach the view as a null score list. page advances only
     * after a result has been shown.
     */
    public void loadSearchResults() {
        carScoreNetService
                .searchCarScore(keyword, page).subscribe(new ResponseSubscriber<CarScoreSearchResult>() {
                    @Override
                    public void onNext(CarScoreSearchResult result) {
                        List scoreBeans = result!=null?result.getScoreList():null;
                        if (isViewAttached()) {
                            getView().showAvgScores(scoreBeans);
                            page++;
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showAvgScores(null);
                        }
                    }
                });
    }

    public void loadHotWords() {
        // Offline, the view gets null through showSearchHistory and no request is made.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showSearchHistory(null);
            }
            return;
        }
        // flatMap replaces the response with the list built by buildHotWordNames. That list, or
        // null when there are no hot words, is what onNext receives.
        searchNetService.getHotWords()
                .flatMap(new Func1<HotWordsResult, Observable<List<String>>>() {
                    @Override
                    public Observable<List<String>> call(HotWordsResult hotWordsResult) {
                        return buildHotWordNames(hotWordsResult);
                    }
                }).subscribe( new ResponseSubscriber<List<String>>() {

            @Override
            public void onNext(List<String> strings) {
                if (isViewAttached()) {
                    getView().showSearchHistory(strings);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showSearchHistory(null);
                }
            }
        });
    }

    public void search(String keyword) {
        // page is reset before loading, so a new keyword always starts from page 1.
        this.page = 1;
        this.keyword = keyword;

        loadSearchResults();
        // Saving happens after the request is started and uses the same keyword, so the history
        // also records keywords whose search fails.
        saveSearchHistory(keyword);
    }

    public List<SearchHistoryBean> getSearchHistory() {
        // History is a JSON array of SearchHistoryBean stored under the key
        // user_search_history_score.
        String historyStr = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getString("user_search_history_score", "");
        // Cleared first, so a list from an earlier call never survives an empty stored value.
        searchHistory = null;
        if (LocalTextUtil.isNotEmpty(historyStr)) {
            searchHistory = JsonUtil.jsonToObjectList(historyStr, SearchHistoryBean.class);
        }
        // A null parse result becomes an empty list, so callers always get a non-null list.
        if (null == searchHistory) {
            searchHistory = new ArrayList<>();
        }
        return searchHistory;
    }

    /**
     * 清空搜索历史
     */
    public void clearSearchHistory() {
        // Stores an empty string, which getSearchHistory treats like a missing value and turns
        // into an empty list.
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putString("user_search_history_score", "");
    }

    // Moves the keyword to the front of the stored history, keeping at most ten entries.
    public final void saveSearchHistory(String keyword) {
        // Loaded fresh from preferences, so changes made elsewhere since the last call are
        // included.
        List<SearchHistoryBean> searchHistoryBeanList = getSearchHistory();
        boolean favorite = false;
        for (int i = 0; i < searchHistoryBeanList.size(); i++) {
            SearchHistoryBean hb = searchHistoryBeanList.get(i);
            if (hb != null && hb.getText() != null
                    && hb.getText().toUpperCase().equals(keyword.toUpperCase())) {
                searchHistoryBeanList.remove(i);
                favorite = true;
                break;
            }
        }

        // Trimming applies only when nothing was removed. With 10 stored and no match, 9 are kept
        // and the new one makes 10. With 10 stored and a match, removing it gives 9, and adding
        // makes 10 again.
        if (!favorite && searchHistoryBeanList.size() > 9) {
            // The stored list becomes this view of the first nine entries, so anything older is
            // dropped from storage.
            searchHistoryBeanList = searchHistoryBeanList.subList(0, 9);
        }

        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
        searchHistoryBean.setText(keyword);
        // The newest keyword goes to the front, so the stored order runs from most recent to
        // oldest.
        searchHistoryBeanList.add(0, searchHistoryBean);
        PreferencesImpl.getInstance().getAllUserCommonPreference()
                .putString("user_search_history_score", JsonUtil.objectToJson(searchHistoryBeanList));

        if (isViewAttached()) {
            // The updated history texts are pushed through showSearchHotWords.
            getView().showSearchHotWords(extractTexts(searchHistoryBeanList));
        }
    }

    /**
     * Returns an empty list for null or empty input and skips null beans. A bean with null text
     * still adds a null entry.
     */
    public List<String> extractTexts(List<SearchHistoryBean> beans) {
        List<String> texts = new ArrayList<>();
        if (!IYourSuvUtil.isListEmpty(beans)) {
            for(SearchHistoryBean bean : beans) {
                if (null != bean) {
                    texts.add(bean.getText());
                }
            }
        }
        return texts;
    }

    /**
     * Wraps the response in an Observable whose emitter calls onNext once, but not onCompleted. It
     * emits null when the response or its hot word list is null or empty; otherwise it emits the
     * names of the non-null beans, in order. An exception thrown inside goes to onError.
     */
    public final Observable<List<String>> buildHotWordNames(final HotWordsResult hotWordsResult) {
        return Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                try {
                    if (null != hotWordsResult) {
                        // Any non-null response replaces hotWords, even when its list is null or
                        // empty, so the previous value is not kept.
                        hotWords = hotWordsResult.getHotWords();
                    }
                    if (null == hotWordsResult || IYourSuvUtil.isListEmpty(hotWordsResult.getHotWords())) {
                        subscriber.onNext(null);
                    } else  {
                        List<String> texts = new ArrayList<>();
                        for (HotWordBean hotWordBean : hotWords) {
                            if (null != hotWordBean) {
                                texts.add(hotWordBean.getName());
                            }
                        }
                        subscriber.onNext(texts);
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public String getKeyword() {
        return keyword;
    }

    public int getPage() {
        return page;
    }
}
