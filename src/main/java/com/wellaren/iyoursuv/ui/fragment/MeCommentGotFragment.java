/*
 * Shows the scores others gave the user: a header with the user's average, the overall average,
 * the number of scores received and a rank, above a paged list that grows on scroll. A
 * MeCommentComponent from the host injects the fragment and builds the presenter. onCreateView
 * fills the header with zero placeholders and attaches a new adapter, onActivityCreated requests
 * the first page, and the presenter replies through showMeGotScores, meGotScoresGetFailed or
 * networkError. Although the instance is retained, each new view gets a fresh adapter and triggers
 * a fresh request.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeCommentComponent;
import com.wellaren.iyoursuv.model.bean.GetScoreInfosBean;
import com.wellaren.iyoursuv.model.bean.ScoreBean;
import com.wellaren.iyoursuv.presenter.MeCommentGotPresenter;
import com.wellaren.iyoursuv.ui.adapter.MeCommentListAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MeCommentGotView;
import com.wellaren.iyoursuv.ui.viewstate.MeCommentGotViewState;
import com.wellaren.library.utils.value.DecimalUtil;
import com.wellaren.library.utils.value.StringUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class MeCommentGotFragment
        extends ObroNoFragment<MeCommentGotView, MeCommentGotPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, MeCommentGotView,
                    LoadMoreListView.OnLoadMoreListener {

    /*==========View START==========*/
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.comment_got_list)
    LoadMoreListView mCommentGotList;
    /*==========View END==========*/
    private LayoutInflater mLayoutInflater;
    /**
     * Kept because createPresenter also reads it, so presenter creation relies on
     * injectDependencies having run first.
     */
    private MeCommentComponent mMeCommentComponent;
    /**
     * Recreated in every initView, so rows shown by an earlier view are not carried over.
     */
    private MeCommentListAdapter mMeCommentGotListAdapter;
    private ObroNoToast mObroNoToast;
    private View mListHeaderView;//listview header

    private TextView mMeScores;
    private TextView mAvgScores;
    private TextView mCommentCount;
    private TextView mCurrRank;

    public MeCommentGotFragment() {
    }

    public static MeCommentGotFragment newInstance() {
        return new MeCommentGotFragment();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_me_comment_got;
    }

    @Override
    protected void injectDependencies() {
        mMeCommentComponent = getComponent(MeCommentComponent.class);
        mMeCommentComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has built the header and adapter that the response will fill.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, though the list itself is rebuilt with
        // each view.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return rootView;
    }

    private void initData() {
        // No emptiness check here, so every view creation sends a new request.
        presenter.loadMeGotScores();
    }

    private void initView() {
        Activity activity = getActivity();
        if (activity == null){
            return;
        }

        mRefreshLayout.setOnRefreshListener(this);
        mLayoutInflater = LayoutInflater.from(activity);

        //init list header
        mListHeaderView = mLayoutInflater.inflate(R.layout.layout_me_comment_givenlist_header,
                mCommentGotList, false);
        // Single-argument form: the header counts as a selectable list item and takes position 0,
        // so ListView positions are one ahead of the adapter's rows.
        mCommentGotList.addHeaderView(mListHeaderView);
        mMeScores = (TextView) mListHeaderView.findViewById(R.id.me_score);
        mAvgScores = (TextView) mListHeaderView.findViewById(R.id.avg_score);
        // Placeholder until the first response, formatted with 0; the text is parsed as HTML, so
        // markup in the resource becomes styling.
        String avgScores = activity.getResources()
                .getString(R.string.comment_avg_scorer_nums, 0);
        mAvgScores.setText(Html.fromHtml(avgScores));
        mCommentCount = (TextView) mListHeaderView.findViewById(R.id.get_comment_num);
        mCurrRank = (TextView) mListHeaderView.findViewById(R.id.rank_foruser);
        String currRank = activity.getResources()
                .getString(R.string.me_comment_get_currrank, 0);
        mCurrRank.setText(currRank);

        // A new adapter for each view, so the list starts empty.
        mMeCommentGotListAdapter = new MeCommentListAdapter(activity);
        mCommentGotList.setAdapter(mMeCommentGotListAdapter);
        mCommentGotList.setOnLoadMoreListener(this);

        mObroNoToast = new ObroNoToast(activity);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only hides the spinner; no data is requested.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore2() {
        // Same call as the first load; no page argument is passed from here.
        presenter.loadMeGotScores();
    }

    @Override
    public MeCommentGotPresenter createPresenter() {
        return mMeCommentComponent.meCommentGotPresenter();
    }

    @Override
    public ViewState createViewState() {
        return new MeCommentGotViewState();
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void showMeGotScores(int state, GetScoreInfosBean getScoreInfosBean) {
        Activity activity = getActivity();
        // The resource lookups below need the activity; without one the whole response is dropped,
        // including the onLoadMoreComplete call.
        if (activity == null){
            return;
        }

        // Only state 2 refreshes the header; other states only feed the list.
        if (state == 2) {
            // Both averages are unpacked first and then passed through DecimalUtil.roundValue
            // before being turned into text.
            mMeScores.setText(StringUtil.doubleToString(
                    DecimalUtil.roundValue(ValueUnpackUtil.unpackDouble(getScoreInfosBean.getAverScores()))));
            String avgScores = activity.getResources()
                    .getString(R.string.comment_avg_scorer_nums,
                            StringUtil.doubleToString(DecimalUtil.roundValue(
                                    ValueUnpackUtil.unpackDouble(getScoreInfosBean.getWorldAverScores()))));
            mAvgScores.setText(Html.fromHtml(avgScores));
            mCommentCount.setText(StringUtil.integerToString(
                    ValueUnpackUtil.unpackInt(getScoreInfosBean.getGetScoresCount())));

            // The order differs here: the raw rank percent goes through DecimalUtil.roundPercent
            // first, and that result is then unpacked and formatted.
            String currRank = activity.getResources()
                    .getString(R.string.me_comment_get_currrank,
                            StringUtil.doubleToString(ValueUnpackUtil.unpackDouble(
                                    DecimalUtil.roundPercent(getScoreInfosBean.getRankPercent()))));
            mCurrRank.setText(currRank);
        }

        List<ScoreBean> getScores = getScoreInfosBean.getGetScores();
        // Load-more progress is ended before the result is inspected, so it also ends for null or
        // empty lists.
        mCommentGotList.onLoadMoreComplete();

        if (getScores == null){
            mCommentGotList.setCanLoadMore(false);
        } else {
            // A batch shorter than 15 is taken as the last page: 9 rows are appended and paging
            // stops, 15 rows are appended and paging stays on, an empty list stops paging and adds
            // nothing.
            if (getScores.size() < 15) {
                mCommentGotList.setCanLoadMore(false);
            }
            if (!getScores.isEmpty()) {
                mMeCommentGotListAdapter.addList(getScores);
            }
        }
    }

    @Override
    public void meGotScoresGetFailed() {
        // Only ends the loading indicator; the load-more flag is left as it was.
        mCommentGotList.onLoadMoreComplete();
    }

    @Override
    public void networkError() {
        // Shows a toast only; the list's loading state is not touched here.
        mObroNoToast.show(R.string.not_network_error);
    }
}
