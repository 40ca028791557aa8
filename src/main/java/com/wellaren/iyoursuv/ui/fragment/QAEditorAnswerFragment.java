package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.EditorDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.QADetailOfMineBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.EditorDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.QATabBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.QATabMineAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Question and answer list for one user, loaded page by page through the presenter.
 */
public class QAEditorAnswerFragment extends EditorBaseFragment implements QATabBaseAdapter.ICallBack {
    public EditorDetailComponent mComponent;

    public QATabMineAdapter mAdapter;
    public String mUserId;
    public boolean mHasAskedQuestion;

    public QAEditorAnswerFragment() {
        // Set when a question-asked event arrives; cleared in onResume and onDestroy, so the toast
        // shows at most once per event.
        mHasAskedQuestion = false;
    }

    @Override
    public void onItemClick(int position) {
        QADetailOfMineBean qaDetailOfMineBean = mAdapter.getItem(position);
        if(qaDetailOfMineBean == null){
            return;
        }
        int type = qaDetailOfMineBean.getType();
        // Type 1 opens its own question, type 2 opens the question of its answer; other types and
        // missing nested data are ignored.
        if(type == 1){
            if(qaDetailOfMineBean.getQuestion() == null){
                return;
            }
            NavigatorUtil.goQuestionDetail(activity, qaDetailOfMineBean.getQuestion().getId());
        }else if(type == 2){
            if(qaDetailOfMineBean.getAnswer() == null || qaDetailOfMineBean.getAnswer().getQuestion() == null){
                return;
            }
            NavigatorUtil.goQuestionDetail(activity, qaDetailOfMineBean.getAnswer().getQuestion().getId());
        }

    }

    @Override
    public void onPortraitClick(int position) {

    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadQAList(false);
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        if(getArguments() != null){
            // Without arguments mUserId stays null; a bundle without the key gives an empty
            // string.
            mUserId = getArguments().getString("user_id", "");
        }
        stateView = StateView.inject(mParentLayout);

        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_white));

        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        mRecyclerView.addItemDecoration(
                new RecyclerViewItemDecoration.Builder(activity)
                        .thickness(dividerHeight)
                        .setDividerColor(getResources().getColor(R.color.color_grey300))
                        .create());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new QATabMineAdapter(activity);
        mAdapter.setGlideRequests(getGlideRequests());
        mAdapter.setCallBack(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
    }

    @Override
    public void onDataLoaded(CommonListResult<QADetailOfMineBean> result, String lastId) {
        mRecyclerView.loadComplete();
        hideLoadingDialog();
        List<QADetailOfMineBean> list = null;
        if(result != null){
            list = result.getList();
        }
        // A lastId of "-1" marks the first page: the list is replaced and an empty result shows
        // the empty view; otherwise items are appended.
        if ("-1".equals(lastId)) {
            mAdapter.replaceItems(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showEmptyState();
            }
        } else {
            mAdapter.addItems(list);
        }
        // An empty or null page ends paging for load-more.
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(list));
    }

    @Override
    public void initComponent() {
        mComponent = getComponent(EditorDetailComponent.class);
        mComponent.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so question-asked events are still
        // received while another screen is on top.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHasAskedQuestion = false;
        EventBusUtil.unregisterSafely(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.QAAskQustionSuccessEvent event) {
        if(event == null){
            return;
        }
        mHasAskedQuestion = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared on every resume, so a later resume does not show the toast again.
        if(mHasAskedQuestion){
            showToast("提问成功，等待ta的回答噢");
        }
        mHasAskedQuestion = false;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The user id must be set before the first load, which asks for a fresh list.
        getPresenter().setUserId(mUserId);
        getPresenter().loadQAList(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.editor_news_fragment;
    }

    @Override
    public EditorDetailPresenter createPresenter() {
        return mComponent.getPresenter();
    }
}
