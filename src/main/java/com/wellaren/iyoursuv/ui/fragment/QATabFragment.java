/*
 * Shows one tab of a paged question list, and uses the tab type passed through newInstance to
 * choose a header, a divider style and the presenter queries to run. For type 0, initViews adds a
 * notice header whose text showQATabCount fills from the presenter. For type 1, it adds a sort
 * header whose label opens a sort popup. Lazy load, pull-to-refresh, load-more and a sort change
 * all end in the presenter's loadList, and the results come back in showQAList. There a lastScore
 * of "-1" replaces the list and any other value appends to it, and an empty first page swaps in an
 * empty-state view.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerQATabComponent;
import com.wellaren.iyoursuv.dagger.QATabComponent;
import com.wellaren.iyoursuv.model.bean.QADetailBean;
import com.wellaren.iyoursuv.network.result.QAListResult;
import com.wellaren.iyoursuv.presenter.QATabPresenter;
import com.wellaren.iyoursuv.ui.activity.QAListActivity;
import com.wellaren.iyoursuv.ui.adapter.QATabAdapter;
import com.wellaren.iyoursuv.ui.adapter.QATabBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.VerticalRVItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.BaseSortPopupWindow;
import com.wellaren.iyoursuv.ui.dialog.QARewardSortPopupDialog;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.QATabView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.List;

public class QATabFragment
        extends BaseLazyFragment <QATabView, QATabPresenter>
        implements QATabView,
        View.OnClickListener,
        LoadMoreRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        QATabBaseAdapter.ICallBack,
        BaseSortPopupWindow.CallBack {

    /**
     * Bundle key under which newInstance stores the tab type and from which initViews reads it
     * back.
     */
    private static final String FRAGMENT_TYPE_MARK_STR = "fragment_type_mark";

    @BindView(R.id.qa_list_layout)
    public FrameLayout mQaListLayout;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.qa_rv)
    public LoadMoreRecyclerView mQaRv;

    /**
     * createPresenter dereferences this, so injectDependencies has to have built it first.
     */
    public QATabComponent component;
    public QATabAdapter adapter;

    /**
     * Set only in the type-0 branch of initViews and null for other tabs, which is why
     * showQATabCount and onLazyLoad check it.
     */
    public NoticeVH noticeVH;
    /**
     * Set only in the type-1 branch; onClick and onSortChanged use it unchecked, and the order_tv
     * listener that leads to both is registered only in that branch.
     */
    public SortVH sortVH;
    /**
     * Created on the first order_tv click and reused for every later click.
     */
    public QARewardSortPopupDialog sortDialog;
    //表示当前分组类别 0-所有
    public int tabType;
    /**
     * Whether the last first-page load had items; passed to a hosting QAListActivity to show or
     * hide its add-question control.
     */
    public boolean showingContent = true;

    /**
     * putInt takes a primitive int, so a null fragType fails with NullPointerException when it is
     * unboxed.
     */
    public static QATabFragment newInstance(Integer fragType) {
        QATabFragment fragment = new QATabFragment();
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_TYPE_MARK_STR, fragType);
        fragment.setArguments(args);

        return fragment;
    }

    /***********************************    父类相关代码    *****************************************/


    @Override
    @NonNull
    public QATabPresenter createPresenter() {
        return component.getQATabPresenter();
    }

    @Override
    public void injectDependencies() {
        DaggerQATabComponent.Builder builder = DaggerQATabComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void initViews(View contentView, @Nullable Bundle savedInstanceState) {
        // The state view covers the list container; its button opens the ask-question screen, and
        // retry repeats the whole lazy load, including the tab-specific query setup.
        stateView = StateView.inject(mQaListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onBtnClick() {
                super.onBtnClick();
                NavigatorUtil.openQAAskQuestion(activity);
            }

            @Override
            public void onRetryClick() {
                super.onRetryClick();
                onLazyLoad();
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        mQaRv.setOnLoadMoreListener(this);
        // 8dp converted to device pixels; every branch below uses it as the divider thickness.
        int offset = activity.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        mQaRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new QATabAdapter(activity);
        adapter.setGlideRequests(getGlideRequests());
        adapter.setSubType(getTitle());
        adapter.setCallBack(this);

        // With no arguments tabType keeps its default of 0, so the fragment acts as tab 0;
        // arguments without the key give -1, which falls to the headerless branch.
        if (getArguments() != null){
            tabType = getArguments().getInt(FRAGMENT_TYPE_MARK_STR, -1);
        }
        // Type 1 gets the sort header; the click on its label is handled by onClick.
        if (tabType == 1){
            // setSkipCount(1) keeps the divider logic from treating the header as an item.
            mQaRv.addItemDecoration(new VerticalRVItemDecoration.Builder(activity)
                    .setDividerHeight(offset)
                    .setColorRes(activity, R.color.color_grey300)
                    .setSkipCount(1)
                    .build());

            View headerView = LayoutInflater.from(activity).inflate(R.layout
                    .dis_topic_total_sort_layout, mQaRv, false);
            adapter.addHeaderView(headerView);
            sortVH = new SortVH(headerView);
            sortVH.mOrderTv.setOnClickListener(this);

        }else if (tabType == 0){
            // Type 0 gets the notice header; a tap opens the notice screen, and showQATabCount and
            // onLazyLoad decide whether the text is visible.
            mQaRv.addItemDecoration(new VerticalRVItemDecoration.Builder(activity)
                    .setDividerHeight(offset)
                    .setColorRes(activity, R.color.color_grey300)
                    .setSkipCount(1)
                    .build());

            View headerView = LayoutInflater.from(activity).inflate(R.layout.qa_all_notice_layout, mQaRv, false);
            adapter.addHeaderView(headerView);
            noticeVH = new NoticeVH(headerView);
            noticeVH.mQANoticeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NavigatorUtil.goQANotice(activity);
                }
            });

        }else {
            // Any other type, such as 2 or the -1 fallback, has no header, so this decoration has
            // no skip count and also draws a line after the last row.
            mQaRv.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                    .thickness(offset)
                    .lastLineVisible(true)
                    .color(activity, R.color.color_grey300)
                    .build());
        }
        mQaRv.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qa_tab_fragment;
    }

    /***********************************    LoadMoreRecyclerView.OnLoadMoreListener相关代码   **********************/

    @Override
    public void onLoadMore2() {
        // Load-more trigger; it passes false, while refresh, lazy load and sort change all pass
        // true.
        getPresenter().loadList(false);
    }

    /***********************************    QATabView相关代码   **********************/

    @Override
    public void showQATabCount(Long count) {
        // For a count of 3, the notice shows the prompt string with "3" filled in; a null, zero or
        // negative count hides it, and tabs without a notice header ignore the call.
        if (noticeVH != null) {
            if (null != noticeVH.mQANoticeTv) {
                if (count != null && count > 0) {
                    noticeVH.mQANoticeTv.setVisibility(View.VISIBLE);
                    noticeVH.mQANoticeTv.setText(String.format(getResources().getString(
                            R.string.qa_notice_msg_prompt_str), count + ""));
                } else {
                    noticeVH.mQANoticeTv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showQAList(QAListResult result, String lastScore) {
        // Both the refresh spinner and the load-more footer are stopped before the data is
        // handled, and a null result is treated as a null list.
        mRefreshLayout.setRefreshing(false);
        showStateLoading();
        mQaRv.loadComplete();
        List<QADetailBean> list = null != result ? result.getList() : null;

        // "-1" marks a first page, so the adapter contents are replaced instead of extended.
        if ("-1".equals(lastScore)) {
            adapter.replaceItems(list);
            showingContent = true;
            // An empty first page shows the empty-state text with an ask-question button and marks
            // showingContent false.
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateText("内容为空", "", "去提问");
                setStateImageRes(R.mipmap.pic_empty_3);
                setStateViewBtnTextSize(2, 16.0F);
                setStateViewBtnTextColor(getResources().getColor(R.color.color_grey900));
                setStateViewBtnBg(R.drawable.solid_red200_corners_6dp_shape);
                showingContent = false;
            }

            // The add-question control is toggled only when the host is QAListActivity; other
            // hosts are left alone.
            FragmentActivity activity = this.activity;
            if (activity != null && activity instanceof QAListActivity) {
                ((QAListActivity) activity).setAddQuestionVisible(showingContent);
            }
        } else {
            adapter.addItems(list);
        }
        // Any empty page, first or later, marks the list as having no more items.
        mQaRv.setNoMore(IYourSuvUtil.isListEmpty(list));
    }

    /***********************************    SwipeRefreshLayout.OnRefreshListener相关代码   **********************/

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with true, the same as lazy load.
        getPresenter().loadList(true);
    }


    /***********************************    View.OnClickListener相关代码   **********************/

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.order_tv:
                if (sortDialog == null) {
                    sortDialog = new QARewardSortPopupDialog(activity, this);
                }
                // The callback is set again and the presenter's current sort type is preselected
                // each time, so the popup shows whichever sort is active when it opens.
                sortDialog.setCallBack(this);
                sortDialog.selectSort(getPresenter().getSortType());
                sortDialog.showAt(sortVH.mOrderTv);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Tab 0 prepares the all-tab query and fetches the invite count only for a logged-in user;
        // otherwise the notice is hidden.
        if (tabType == 0){
            getPresenter().initAllTabQuery();
            if (ObroNoContext.getInstance().isLogin()){
                getPresenter().loadInviteUserCount();
            }else {
                if (null != noticeVH && null != noticeVH.mQANoticeTv) {
                    noticeVH.mQANoticeTv.setVisibility(View.GONE);
                }
            }
        }
        // Tab 1 sets the presenter sort type to 2 on every lazy load, and tab 2 prepares the
        // other-tab query.
        if (tabType == 1){
            getPresenter().setSortType(2);
        }else if (tabType == 2){
            getPresenter().initOtherTabQuery();
        }
        showStateContent();
        getPresenter().loadList(true);
    }

    @Override
    public void markShown() {
        super.markShown();
        // Each time this tab is shown, it lets a hosting QAListActivity's app bar be dragged,
        // unless that activity is finishing.
        if (activity != null && !activity.isFinishing() && activity instanceof QAListActivity) {
            ((QAListActivity)activity).enableAppBarDrag();
        }
    }

    /***********************************    QATabBaseAdapter.ICallBack相关代码   **********************/

    @Override
    public void onItemClick(int position) {
        // A null item at this position is ignored, so no navigation happens.
        QADetailBean bean = adapter.getItem(position);
        if (null == bean) {
            return;
        }
        NavigatorUtil.goQADetail(activity, bean.getId());

    }

    @Override
    public void onPortraitClick(int position) {
        QADetailBean bean = adapter.getItem(position);
        // Both the bean and its user are needed, because the user's uid and verify status are
        // passed to the home page.
        if (null == bean || null == bean.getUser()) {
            return;
        }
        NavigatorUtil.goUserHomePage(activity, bean.getUser().getUid(), bean.getUser().geteVerifyStatus());
    }

    @Override
    public void onSortChanged(String orderTv, int type) {
        // Updates the header label, resets the presenter's last score to "-1", stores the chosen
        // sort type, and then starts a full reload.
        sortVH.mOrderTv.setText(orderTv);
        getPresenter().setLastScore("-1");
        getPresenter().setSortType(type);
        getPresenter().loadList(true);
    }

    /**
     * Holder for the type-0 notice header; the constructor binds its field right away.
     */
    public static class NoticeVH {

        @BindView(R.id.qa_notice_tv)
        public TextView mQANoticeTv;

        public NoticeVH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the type-1 sort header; the constructor binds the label and gives it the default
     * sort text, which onSortChanged later replaces.
     */
    public static class SortVH{

        @BindView(R.id.order_tv)
        public TextView mOrderTv;

        public SortVH(View view) {
            ButterKnife.bind(this, view);

            mOrderTv.setText("综合排序");
        }
    }
}
