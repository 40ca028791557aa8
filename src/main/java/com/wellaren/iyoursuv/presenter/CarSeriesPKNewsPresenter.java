/*
 * Fetches pages of news that match a search string and shows them in an attached view. The search
 * text, the page counter and one reused request object are kept between calls. updateSearchContent
 * stores new text and reports whether it changed, refresh restarts at page 1, and loadNews fills
 * the request and subscribes to the search service. Being offline and a failed call both end in
 * showPkNews with null data.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.NewsSearchRequest;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.network.service.SearchNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarSeriesPKNewsView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class CarSeriesPKNewsPresenter extends MvpBasePresenter<CarSeriesPKNewsView> {

    public Context context;

    public NewsNetService newsNetService;
    public SearchNetService searchNetService;

    public String searchContent;
    public int page = 1;
    public NewsSearchRequest searchRequest = new NewsSearchRequest();

    public CarSeriesPKNewsPresenter(Context context) {
        this.context = context;
    }

    /**
     * Returns false only when the new text equals the stored text; a stored null never counts as a
     * match, so the first call always returns true.
     */
    public boolean updateSearchContent(String searchContent) {
        if (this.searchContent != null && this.searchContent.equals(searchContent)) {
            return false;
        }
        this.searchContent = searchContent;
        return true;
    }

    public void refresh() {
        page = 1;
        loadNews();
    }

    /**
     * page is not reset here, so a direct call fetches the next page, while refresh starts again
     * from 1.
     */
    public void loadNews() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showPkNews(null, page);
            }
            return;
        }
        searchRequest.setSearchContent(searchContent);
        searchRequest.setPageId(page);
        searchNetService.searchNews(searchRequest)
                .subscribe(new ResponseSubscriber<NewsSearchResult>() {
                    @Override
                    public void onNext(NewsSearchResult data) {
                        if (isViewAttached()) {
                            getView().showPkNews(data, page);
                            // page advances only after a result is shown, so after a failure a
                            // retry asks for the same page.
                            page++;
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showPkNews(null, page);
                        }
                    }
                });
    }
}
