/*
 * Shows the scores the user has given: a header with three counters above a paged list of score
 * entries that grows as the user scrolls. Dependencies come from a MeCommentComponent supplied by
 * the host, and the same component creates the presenter. onCreateView sets up the header, adapter
 * and paging callbacks, onActivityCreated triggers the first load, and the presenter answers
 * through showMeGivenScores, failedGetGivenScores or networkError. The instance is retained across
 * configuration changes, so the adapter and its rows survive a rebuilt view.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeCommentComponent;
import com.wellaren.iyoursuv.model.bean.GiveScoreInfosBean;
import com.wellaren.iyoursuv.model.bean.ScoreBean;
import com.wellaren.iyoursuv.presenter.MeCommentGivenPresenter;
import com.wellaren.iyoursuv.ui.adapter.MeCommentListAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MeCommentGivenView;
import com.wellaren.iyoursuv.ui.viewstate.MeCommentGivenViewState;
import com.wellaren.library.utils.value.StringUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.util.List;

public class MeCommentGivenFragment
        extends ObroNoFragment<MeCommentGivenView, MeCommentGivenPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, MeCommentGivenView,
                    LoadMoreListView.OnLoadMoreListener {
    /*==========View START==========*/
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.comment_given_list)
    LoadMoreListView mCommentGivenList;
    /*==========View END==========*/
    private View mListHeaderView;//listview header
    private LayoutInflater mLayoutInflater;
    /**
     * Kept because createPresenter also reads it, so presenter creation relies on
     * injectDependencies having run first.
     */
    private MeCommentComponent mMeCommentComponent;
    /**
     * Outlives view rebuilds because the instance is retained; initView reuses it and initData
     * checks it to decide whether to load.
     */
    private MeCommentListAdapter mMeCommentGivenListAdapter;
    private ObroNoToast mObroNoToast;
    private TextView mQuesNum;
    private TextView mAnswerNum;
    private TextView mScoreNum;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_me_comment_given;
    }

    @Override
    protected void injectDependencies() {
        mMeCommentComponent = getComponent(MeCommentComponent.class);
        mMeCommentComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter built in initView already exists when initData
        // checks it.
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, adapter and loaded rows included, when the activity is recreated.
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
        // Rows kept from before a recreation are shown as they are; only an empty adapter triggers
        // the first request.
        if (!mMeCommentGivenListAdapter.isEmpty()) {
            return;
        }
        presenter.loadMeGivenScores();
    }

    private void initView() {
        FragmentActivity activity = getActivity();
        if (activity == null){
            return;
        }

        mRefreshLayout.setOnRefreshListener(this);
        mLayoutInflater = LayoutInflater.from(activity);

        //init list header
        mListHeaderView = mLayoutInflater.inflate(R.layout.layout_me_comment_answerlist_header,
                mCommentGivenList, false);
        // The header is not selectable and takes list position 0, so ListView positions are one
        // ahead of the adapter's rows.
        mCommentGivenList.addHeaderView(mListHeaderView, null, false);
        mQuesNum = (TextView) mListHeaderView.findViewById(R.id.given_ques_num);
        mAnswerNum = (TextView) mListHeaderView.findViewById(R.id.given_answer_num);
        mScoreNum = (TextView) mListHeaderView.findViewById(R.id.given_score_num);

        // Reusing the adapter keeps rows loaded before a view rebuild; the new ListView is simply
        // attached to them.
        if (mMeCommentGivenListAdapter == null) {
            mMeCommentGivenListAdapter = new MeCommentListAdapter(activity);
        }
        mCommentGivenList.setAdapter(mMeCommentGivenListAdapter);
        mCommentGivenList.setOnLoadMoreListener(this);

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
        presenter.loadMeGivenScores();
    }

    @Override
    public MeCommentGivenPresenter createPresenter() {
        return mMeCommentComponent.meCommentGivenPresenter();
    }

    @Override
    public ViewState createViewState() {
        return new MeCommentGivenViewState();
    }


    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void showMeGivenScores(int state, GiveScoreInfosBean giveScoreInfosBean) {
        // Only state 2 updates the three header counters; any other state still appends rows
        // below.
        if (state == 2){
            mQuesNum.setText(StringUtil.integerToString(ValueUnpackUtil.unpackInt(
                    giveScoreInfosBean.getQcount())));
            mAnswerNum.setText(StringUtil.integerToString(ValueUnpackUtil.unpackInt(
                    giveScoreInfosBean.getRcount())));
            mScoreNum.setText(StringUtil.integerToString(ValueUnpackUtil.unpackInt(
                    giveScoreInfosBean.getScoreTimes())));
        }

        List<ScoreBean> giveScores = giveScoreInfosBean.getGiveScores();
        // Load-more progress is ended before the result is inspected, so it also ends for null or
        // empty lists.
        mCommentGivenList.onLoadMoreComplete();

        if (giveScores != null){
            // A batch shorter than 15 is taken as the last page: 12 rows are appended and paging
            // stops, 15 rows are appended and paging stays on, an empty list stops paging and adds
            // nothing.
            if (giveScores.size() < 15) {
                mCommentGivenList.setCanLoadMore(false);
            }
            if (!giveScores.isEmpty()) {
                mMeCommentGivenListAdapter.addList(giveScores);
            }
        } else {
            mCommentGivenList.setCanLoadMore(false);
        }
    }

    @Override
    public void failedGetGivenScores() {
        // Only ends the loading indicator; the load-more flag is left as it was.
        mCommentGivenList.onLoadMoreComplete();
    }

    @Override
    public void networkError() {
        // Shows a toast only; the list's loading state is not touched here.
        mObroNoToast.show(R.string.not_network_error);
    }
}
