/*
 * Base class for search result fragments. It implements every SearchView callback as a no-op, so
 * subclasses override only the ones they render. It holds keyword and paging state shared by
 * subclasses, and trackSearch reports a search tap event to DataViewTracker with a readable
 * search-type label and the keyword.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.ViewTapEventBean;
import com.wellaren.iyoursuv.model.bean.AssociateWordBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.SearchView;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;

import java.util.List;

public abstract class BaseSearchResultFragment<V extends MvpView, P extends MvpPresenter<V>>
        extends ObroNoFragment<V, P> implements SearchView {

    public int searchType;
    public String associateKeyword;
    public String lastKeyword;
    public String keyword;
    /**
     * Starts true so the first load is allowed before any page has reported whether more exist.
     */
    public boolean hasMore = true;
    public int pageNum;
    public int pageSize;
    /**
     * Returns the inherited activity field as the SearchView context.
     */
    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void showSearchResult(BigDataSearchResult result, boolean append) {
    }

    @Override
    public void showAssociateWords(String keyword, List<AssociateWordBean> associateWords) {
    }

    @Override
    public void showPostResults(List<PostBean> posts, boolean append) {
    }

    @Override
    public void showSearchHistory(List<SearchHistoryBean> searchHistories) {
    }

    /**
     * Builds a tap event with id "264" and the current activity class name, then attaches
     * JSON-serialised args and reports it. The switch maps 0 to 3 onto fixed labels; for example,
     * 2 gives the post label. Any other value leaves type null, and the event is still sent with a
     * null search type.
     */
    public void trackSearch(int searchType, String keyword){
        ViewTapEventBean event = IYourStatsUtil.createViewTapEvent("264", activity.getClass().getName());

        StatArgsBean statArgsBean = new StatArgsBean();
        String type = null;
        // search type 0: all, 1: article, 2: post, 3: car model
        switch (searchType){
            case 0:
                type = "综合";
                break;
            case 2:
                type = "帖子";
                break;
            case 1:
                type = "资讯";
                break;
            case 3:
                type = "车型";
                break;
        }
        statArgsBean.setSearchType(type);
        statArgsBean.setSearchKey(keyword);

        event.setArgs(JsonUtil.objectToJson(statArgsBean));
        DataViewTracker.INSTANCE.getReporter().reportViewTap(event);
    }
}
