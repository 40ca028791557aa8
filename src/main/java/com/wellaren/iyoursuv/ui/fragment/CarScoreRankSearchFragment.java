/*
 * Shows a search screen for car score averages: before a search it lists hot-word and history
 * tags, and after a search it shows a paged result list whose items open the car score page.
 * initViews builds the Dagger component, and createPresenter reads the presenter from it. onAttach
 * stores the activity. onActivityCreated wires the list, adapter and tag listeners, then loads hot
 * words and history through the presenter. The presenter answers through showSearchHotWords,
 * showSearchHistory and showAvgScores, and its page number decides whether results replace or
 * extend the adapter. Tag taps go to a listener the host supplies via setListener, and a search
 * starts from searchKeyword.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarScoreRankSearchComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarScoreRankSearchComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarScoreAvgBean;
import com.wellaren.iyoursuv.presenter.CarScoreRankSearchPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarScoreRankSearchAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarScoreRankSearchView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.layout.autolayout.TagContainerLayout;
import com.wellaren.library.view.layout.autolayout.TagView;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.List;

public class CarScoreRankSearchFragment extends ObroNoFragment<CarScoreRankSearchView, CarScoreRankSearchPresenter> implements
        CarScoreRankSearchView, LoadMoreListView.OnLoadMoreListener
{
    /**
     * Instance field holding the simple class name, returned by getLogTag.
     */
    public final String tag = CarScoreRankSearchFragment.class.getSimpleName();

    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;

    @BindView(R.id.hot_title_tv)
    public TextView mHotTitleTv;

    @BindView(R.id.hot_tag_container)
    public TagContainerLayout mHotTagContainer;

    @BindView(R.id.history_title_layout)
    public ViewGroup mHistoryTitleLayout;

    @BindView(R.id.history_tag_container)
    public TagContainerLayout mHistoryContainer;

    @BindView(R.id.result_listview)
    public LoadMoreListView mResultLV;

    /**
     * Host activity cast in onAttach and used as the adapter's context and for navigation, so the
     * host must be a FragmentActivity or the cast throws.
     */
    public FragmentActivity activity;
    /**
     * Built in initViews; createPresenter reads from it, so it is null until initViews has run.
     */
    public CarScoreRankSearchComponent component;
    public CarScoreRankSearchAdapter adapter;
    /**
     * Receives the text of a tapped hot or history tag; while it is null, tag taps do nothing.
     */
    public Ret1C1pListener<String> listener;

    public static CarScoreRankSearchFragment newInstance() {
        return new CarScoreRankSearchFragment();
    }

    @OnClick(R.id.parent_layout)
    public void onSwallowTouch() {
        // classic swallow touch
    }

    @OnClick(R.id.history_close_img)
    public void onHistoryCloseClick() {
        // Clears the stored history, empties the history section without reading the presenter
        // again, and hides the result list because state 2 is not 3.
        getPresenter().clearSearchHistory();
        showSearchHistory(null);
        updateResultVisibility(2);
    }

    public final void openResultItem(int position) {
        // The position comes straight from the list click; if the adapter gives no item, the
        // method returns without navigating.
        CarScoreAvgBean avgBean = adapter.getItem(position);
        if (avgBean == null) {
            return;
        }
        int mId = avgBean.getCarSerieId();
        String mName = avgBean.getName();
        // Opens the car score page using the series id and name of the tapped result.
        NavigatorUtil.openCarScore(activity, mId, mName);
    }

    /**
     * Takes a state code rather than a View constant; any code other than 3 hides the list, for
     * example 2 from onHistoryCloseClick gives GONE.
     */
    public void updateResultVisibility(int visibility) {
        showStateLoading();
        // only state 3 shows the result list
        if (visibility == 3) {
            mResultLV.setVisibility(View.VISIBLE);
        } else {
            mResultLV.setVisibility(View.GONE);
        }
    }

    public final void loadHistory() {
        // Hot words are delivered by the presenter through showSearchHotWords, while history is
        // read from the presenter, turned into tag texts here, and shown directly.
        getPresenter().loadHotWords();
        showSearchHistory(getPresenter().extractTexts(getPresenter().getSearchHistory()));
        showSearchHistory(getPresenter().extractTexts(getPresenter().getSearchHistory()));
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.car_score_rank_search_fragment;
    }

    public String getLogTag() {
        return tag;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The component is built from the application component and must exist before
        // createPresenter is called.
        DaggerCarScoreRankSearchComponent.Builder builder = DaggerCarScoreRankSearchComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews11();
        loadHistory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public CarScoreRankSearchPresenter createPresenter() {
        return component.getCarScoreRankSearchPresenter();
    }

    //*****************************************IListener*****************************************//

    @Override
    public void onLoadMore2() {
        // Called when the list asks for another page; the presenter keeps the page and keyword,
        // and the results come back through showAvgScores.
        getPresenter().loadSearchResults();
    }

    //*****************************************IView*****************************************//

    @Override
    public void showSearchHotWords(List<String> hotWords) {
        // The title and the tag container are shown or hidden together, so a heading never appears
        // without its tags.
        if (IYourSuvUtil.isEmpty(hotWords)) {
            mHotTitleTv.setVisibility(View.GONE);
            mHotTagContainer.setVisibility(View.GONE);
        } else {
            mHotTitleTv.setVisibility(View.VISIBLE);
            mHotTagContainer.setVisibility(View.VISIBLE);
            mHotTagContainer.setTags(hotWords);
        }
    }

    @Override
    public void showSearchHistory(List<String> historys) {
        if (IYourSuvUtil.isEmpty(historys)) {
            mHistoryTitleLayout.setVisibility(View.GONE);
            mHistoryContainer.setVisibility(View.GONE);
        } else {
            mHistoryTitleLayout.setVisibility(View.VISIBLE);
            mHistoryContainer.setVisibility(View.VISIBLE);
            mHistoryContainer.setTags(historys);
        }
    }

    @Override
    public void showAvgScores(List<CarScoreAvgBean> datas) {
        showStateLoading();
        // Ends the list's pending load-more on every response, including empty ones.
        mResultLV.onLoadMoreComplete();
        mResultLV.setVisibility(View.VISIBLE);
        // An empty page turns load-more off, so the list stops asking for pages once a page comes
        // back empty; a non-empty page keeps it on.
        mResultLV.setCanLoadMore(!IYourSuvUtil.isEmpty(datas));
        // A page above 1 is a load-more response. Page 1 or lower is a new search: it sets the
        // keyword, replaces the items, scrolls to the top, and for an empty list shows the empty
        // state with the search image.
        if(getPresenter().getPage() > 1) {
            // to append
            adapter.addItems(datas);
        } else {
            // to replace
            adapter.setKeyword(getPresenter().getKeyword());
            adapter.setItems(datas);
            mResultLV.setSelection(0);
            if(IYourSuvUtil.isEmpty(datas)) {
                // Skips the empty state when initViews11 has not yet attached stateView.
                if(stateView != null) {
                    stateView.setEmptyText("没有找到您想找的车型口碑噢");
                    stateView.setEmptyImage(R.mipmap.icon_empty_search);
                    stateView.showEmpty();
                }
            }
        }
    }

    //*****************************************SPublicMethod*****************************************//

    public void setListener(Ret1C1pListener<String> listener) {
        this.listener = listener;
    }

    public void searchKeyword(String keyword) {
        // Calls showStateContent before the presenter starts the search; its results arrive
        // through showAvgScores.
        showStateContent();
        getPresenter().search(keyword);
    }

    public final void initViews11() {
        // The state view is attached to the root layout, and showAvgScores uses it to show an
        // empty result.
        stateView = StateView.attachTo(mParentLayout);
        // This fragment is the load-more listener, so reaching the end of the list calls
        // onLoadMore2.
        mResultLV.setOnLoadMoreListener(this);
        adapter = new CarScoreRankSearchAdapter(activity);
        mResultLV.setAdapter(adapter);
        mResultLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openResultItem(position);
            }
        });

        // One listener serves both tag containers, so a tap on a hot word or on a history entry
        // forwards its text the same way.
        TagView.OnTagClickListener onTagClickListener = new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                if (listener != null) {
                    listener.callBack(text);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {
                // no-op
            }
        };

        mHotTagContainer.setOnTagClickListener(onTagClickListener);
        mHistoryContainer.setOnTagClickListener(onTagClickListener);
    }
}
