/*
 * Shows one page of search results for a single result type, feeding a load-more list from the
 * presenter's callbacks. initData stores the type, the search text and page 1. Until
 * onActivityCreated has run, the first request waits for that method; after that, initData sends
 * the request itself. Each success callback picks its own adapter on page 1, appends rows on later
 * pages, and turns load-more off when fewer than 15 rows arrive. onLoadMore2 raises the page
 * number and asks again, and row clicks are dispatched on the same type value to statistics and
 * navigation.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerSearchResultComponent;
import com.wellaren.iyoursuv.dagger.SearchResultComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AssociateWordBean;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.model.bean.CarTypeSearchBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.SearchHistoryBean;
import com.wellaren.iyoursuv.network.result.BigDataSearchResult;
import com.wellaren.iyoursuv.network.result.CarSeriesSearchResult;
import com.wellaren.iyoursuv.network.result.DealerSearchResult;
import com.wellaren.iyoursuv.network.result.HotWordsResult;
import com.wellaren.iyoursuv.network.result.NewsSearchResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.presenter.SearchPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarDealerSearchAdapter;
import com.wellaren.iyoursuv.ui.adapter.SearchCarAdapter;
import com.wellaren.iyoursuv.ui.adapter.SearchNewsAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CarFloorPriceWechatQuesDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.SearchView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.Collections;
import java.util.List;

public class SearchResultFragment extends ObroNoFragment<SearchView, SearchPresenter>
        implements SearchView, LoadMoreListView.OnLoadMoreListener{

    private String mSearchStr;
    /**
     * Result kind set by initData. Values 1, 3 and 13 select the news, car series and dealer
     * adapters for row clicks, and getStatisticPage also maps 2.
     */
    private int mType;
    /**
     * Page number starting at 1. Callbacks treat 1 as "replace the list" and any higher value as
     * "append to it".
     */
    private int mPageId;
    private SearchCarAdapter mCarModelAdapter;
    private SearchNewsAdapter mSearchArticleAdapter;
    private CarDealerSearchAdapter mDealerAdapter;
    private FragmentActivity mContext;

    /**
     * Divider height in pixels, read from a dimension resource in initView and applied again on
     * every successful load.
     */
    private int mHeight;
    private CommonToast mObroNoToast; // 提示toast

    private StateView mStateView;

    @BindView(R.id.keyword_tips_tv)
    TextView mKeywordTipsTv;

    @BindView(R.id.search_listView)
    LoadMoreListView mSearchListView;

    @BindView(R.id.no_search_result_layout)
    LinearLayout mNoContent;

    @BindView(R.id.list_layout)
    FrameLayout mListLayout;

    private SearchResultComponent mSearchResultComponent;
    /**
     * Stays true until onActivityCreated runs. Before then initData only records its arguments;
     * afterwards it sends the request directly.
     */
    private boolean mIsFirstLoad = true;

    // 经销商联系方式
    private Ret1C2pListener<Integer, CarDealerContactBean> mDealerContactListener = new Ret1C2pListener<Integer, CarDealerContactBean>() {
        @Override
        public void callBack(Integer flag, CarDealerContactBean bean) {
            // Flag 1 opens the contact question dialog for the dealer bean, flag 2 dials the
            // bean's phone number, and any other flag is ignored.
            if (flag == 1) {
                CarFloorPriceWechatQuesDialog dialog = new CarFloorPriceWechatQuesDialog(mContext, bean);
                dialog.showDialog(mContext, bean);
            } else if (flag == 2) {
                String phone = bean.getPhone();
                NavigatorUtil.dialPhone(mContext, phone);
            }
        }
    };

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public SearchPresenter createPresenter() {
        // The component field is assigned only in injectDependencies, so that method must already
        // have run when the presenter is created.
        return mSearchResultComponent.getSearchPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.search_result_fragment;
    }

    @Override
    protected void injectDependencies() {
        // Builds the fragment's component on top of the application component and injects into
        // this fragment; createPresenter later reads the presenter from it.
        mSearchResultComponent = DaggerSearchResultComponent.builder()
                .setApplicationComponent(getAppComponent())
                .build();
        mSearchResultComponent.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        // Returning false leaves back-press handling to the caller.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views must be bound before initView runs, because it uses mListLayout and
        // mSearchListView.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        mHeight = (int) getResources().getDimension(R.dimen.dimen_1080p_27);
        // mContext is set in onAttach, which Android calls before onCreateView, so the toast and
        // all three adapters receive the host activity.
        mObroNoToast = new CommonToast(mContext);
        // The state view is attached to the list container; the callbacks switch it between
        // showLoading and showContent.
        mStateView = StateView.inject(mListLayout, false);
        mSearchArticleAdapter = new SearchNewsAdapter(mContext);
        mCarModelAdapter = new SearchCarAdapter(mContext);
        mDealerAdapter = new CarDealerSearchAdapter(mContext);
        // Dealer rows report contact taps back through mDealerContactListener.
        mDealerAdapter.setCarDealerContactListener(mDealerContactListener);
        mSearchListView.setOnLoadMoreListener(this);
        mSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The enter and exit calls bracket the whole click handling for the tracing agent,
                // so new branches must stay between them.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The position is looked up in the adapter that belongs to the current mType, so
                // the list must be showing that same adapter; any other type ignores the click.
                if (mType == 1) {
                    NewsBean bean = (NewsBean) mSearchArticleAdapter.getItem(position);
                    int action = NewsUtil.clickedAndRedirectNews(mContext, bean);
                    // Only action 1 from the news redirect posts the news-detail statistic; every
                    // other action posts nothing.
                    switch (action) {
                        case 1:
                            IYourStatisticUtil.postIYourStatistic(
                                    IYourStatisticUtil.genEventStatisticActionsBean(
                                            "all_search",
                                            "news_detail"
                                    ));
                            break;
                        default:
                            break;
                    }
                } else if (mType == 3) {
                    // The statistic is posted before navigating to the car series detail screen.
                    IYourStatisticUtil.postIYourStatistic(
                            IYourStatisticUtil.genEventStatisticActionsBean(
                                    "all_search_car",
                                    "car_system_detail"
                            ));
                    CarTypeSearchBean bean = (CarTypeSearchBean) mCarModelAdapter.getItem(position);
                    getNavigator().goCarSeriesDetailActivity(mContext, bean.getSeries(),
                            bean.getId());
                } else if (mType == 13) {
                    CarDealerBean dealerBean = (CarDealerBean) mDealerAdapter.getItem(position);
                    getNavigator().goCarDealerShopActivity(mContext, dealerBean.getId().intValue());
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }

    /**
     * Resets paging to page 1 for a new type and search text. Once the first load is done, it
     * hides the no-result layout, shows loading and requests page 1 straight away; if no presenter
     * exists yet, it returns after storing the values.
     */
    public void initData(int type, String searchStr) {
        mType = type;
        mSearchStr = searchStr;
        mPageId = 1;
        if (!mIsFirstLoad) {
            if (presenter == null) {
                return;
            }
            mNoContent.setVisibility(View.GONE);
            mStateView.showLoading();
            presenter.getSearchList(type, mPageId, mSearchStr);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mIsFirstLoad) {
            // The flag is cleared first, so every later initData call sends its request itself.
            mIsFirstLoad = false;
            // The first request is sent only when mSearchStr is not empty; otherwise
            // nothing is loaded.
            if (!LocalTextUtil.isEmpty(mSearchStr)) {
                mNoContent.setVisibility(View.GONE);
                mStateView.showLoading();
                presenter.getSearchList(mType, mPageId, mSearchStr);
            }
        }
    }

    public void clear() {
        // Removing the adapter empties the list. The null check covers calls made before binding
        // or after unbind.
        if (mSearchListView != null) {
            mSearchListView.setAdapter(null);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host must be a FragmentActivity; any other Context type throws
        // ClassCastException here.
        mContext = (FragmentActivity) context;
    }

    @Override
    public void showNetworkErrorToast() {
        // Ends the loading state and shows only a toast; the list and mPageId are left unchanged.
        mStateView.showContent();
        mObroNoToast.showShortRes(R.string.network_error);
    }

    @Override
    public void getSearchListFail() {
        mStateView.showContent();
        // On the first page a failure shows the no-result layout instead of the list; on later
        // pages the loaded rows stay and only the list's onLoadMoreComplete() is called.
        if (mPageId == 1) {
            mNoContent.setVisibility(View.VISIBLE);
            mSearchListView.setVisibility(View.GONE);
        } else {
            mSearchListView.onLoadMoreComplete();
        }
    }

    @Override
    public void showSearchHistory(List<SearchHistoryBean> beans) {
        // do nothing
    }

    @Override
    public void getHotWordsSuccess(HotWordsResult result) {
        // do nothing
    }

    @Override
    public void dealerSearchSuccess(DealerSearchResult result) {
        // The keyword banner appears only when highlights are non-empty, wrapping result.getText()
        // in full-width quotes inside the fixed sentence.
        if (result != null && result.getHightlights() != null && result.getHightlights().size() > 0) {
            mKeywordTipsTv.setVisibility(View.VISIBLE);
            StringBuilder content = new StringBuilder();
            content.append("“").append(result.getText()).append("”");
            String keywordTips = "根据关键词" + content.toString() + "匹配的经销商";
            mKeywordTipsTv.setText(keywordTips);
        } else {
            mKeywordTipsTv.setVisibility(View.GONE);
        }
        mStateView.showContent();
        // Load-more is re-enabled and the pending footer completed before the page is examined, so
        // every response resets the list's loading state; a short page turns it off again below.
        mSearchListView.setCanLoadMore(true);
        mSearchListView.onLoadMoreComplete();
        if (result == null) {
            getSearchListFail();
        } else {
            mSearchListView.setDividerHeight(mHeight);
            List<CarDealerBean> dealerBeans = result.getDealers();
            // The adapter is swapped in only on page 1, so changing the type replaces the previous
            // adapter while later pages append to the current one.
            if (mPageId == 1) {
                mSearchListView.setAdapter(mDealerAdapter);
                if (null == dealerBeans || dealerBeans.isEmpty()) {
                    getSearchListFail();
                } else {
                    mNoContent.setVisibility(View.GONE);
                    mDealerAdapter.setKeyWord(result.getHightlights());
                    mDealerAdapter.setItems(dealerBeans);
                    mSearchListView.startLayoutAnimation();
                    mSearchListView.setVisibility(View.VISIBLE);
                }
            } else {
                mDealerAdapter.addItems(dealerBeans);
            }
            // 15 rows count as a full page. With 15 rows load-more stays on; 14 rows or a null
            // list turn it off, so further scrolling sends no request.
            if (dealerBeans == null || dealerBeans.size() < 15) {
                mSearchListView.setCanLoadMore(false);
            }
        }
    }

    // The newer search results of SearchView are not this page's; it shows the older per-type ones.
    @Override
    public void showSearchResult(BigDataSearchResult result, boolean noMoreStartId) {
    }

    @Override
    public void showAssociateWords(String keyword, List<AssociateWordBean> words) {
    }

    @Override
    public void showPostResults(List<PostBean> list, boolean noMoreStartId) {
    }

    @Override
    public Context getContext3() {
        // Returns the activity captured in onAttach, or null before the fragment is attached.
        return mContext;
    }

    @Override
    public void getHotWordsFail() {

    }

    /**
     * Follows the same flow as dealerSearchSuccess but without the keyword banner; the single
     * highlight string is wrapped into a one-element keyword list for the adapter.
     */
    @Override
    public void getNewsSearchListSuccess(NewsSearchResult result) {
        mStateView.showContent();
        mSearchListView.setCanLoadMore(true);
        mSearchListView.onLoadMoreComplete();
        if (result == null) {
            getSearchListFail();
        } else {
            mSearchListView.setDividerHeight(mHeight);
            List<NewsBean> beans = result.getList();
            if (mPageId == 1) {
                mSearchListView.setAdapter(mSearchArticleAdapter);
                if (null == beans || beans.isEmpty()) {
                    getSearchListFail();
                } else {
                    mNoContent.setVisibility(View.GONE);
                    mSearchArticleAdapter.setKeywords(Collections.singletonList(result.getHighLight()));
                    mSearchArticleAdapter.setItems(beans);
                    mSearchListView.startLayoutAnimation();
                    mSearchListView.setVisibility(View.VISIBLE);
                }
            } else {
                mSearchArticleAdapter.addItems(beans);
            }
            if (beans == null || beans.size() < 15) {
                mSearchListView.setCanLoadMore(false);
            }
        }
    }

    @Override
    public void getNewsSearchListFail() {

    }

    /**
     * Follows the same page-1 versus append flow with the car series adapter;
     * result.getHighlights() is passed to setHistory to mark the matched text.
     */
    @Override
    public void getCarSeriesSearchSuccess(CarSeriesSearchResult result) {
        mStateView.showContent();
        mSearchListView.setCanLoadMore(true);
        mSearchListView.onLoadMoreComplete();
        if (result == null) {
            getSearchListFail();
        } else {
            mSearchListView.setDividerHeight(mHeight);
            List<CarTypeSearchBean> beans = result.getModels();
            if (mPageId == 1) {
                mSearchListView.setAdapter(mCarModelAdapter);
                if (null == beans || beans.isEmpty()) {
                    getSearchListFail();
                } else {
                    mNoContent.setVisibility(View.GONE);
                    mCarModelAdapter.setHistory(result.getHighlights());
                    mCarModelAdapter.setItems(beans);
                    mSearchListView.startLayoutAnimation();
                    mSearchListView.setVisibility(View.VISIBLE);
                }
            } else {
                mCarModelAdapter.addItems(beans);
            }
            if (beans == null || beans.size() < 15) {
                mSearchListView.setCanLoadMore(false);
            }
        }
    }

    /**
     * Maps mType to a statistics page name. For example, 13 gives all_search_dealer, and any
     * unmapped value such as 0 falls back to all_search_news, the same as 1.
     */
    protected String getStatisticPage() {
        return mType == 1 ? "all_search_news" :
                mType == 2 ? "all_search_post" :
                        mType == 3 ? "all_search_car":
                                mType == 13 ? "all_search_dealer":
                                        "all_search_news";
    }

    @Override
    public void onLoadMore2() {
        // The page is advanced before the request, so the result callbacks see mPageId above 1 and
        // append. If that page fails, only the footer is completed and mPageId stays advanced.
        mPageId += 1;
        presenter.getSearchList(mType, mPageId, mSearchStr);
    }

}
