/*
 * Shows one media column as a load-more list in which each row can be subscribed or unsubscribed.
 * newInstance stores a column id and a hot/new type in the arguments. onActivityCreated builds the
 * views, passes the id to the presenter and triggers the first refresh. The presenter, taken from
 * the Dagger component built in initComponent, calls back through showMediaList with each page and
 * through showFollowState after a subscription change. Load-more scrolling, retry on the state
 * view and a deferred refresh on becoming visible all go back to the presenter with the same
 * request type.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsMediaColumnComponent;
import com.wellaren.iyoursuv.dagger.NewsMediaColumnComponent;
import com.wellaren.iyoursuv.model.bean.MediaInfoBean;
import com.wellaren.iyoursuv.presenter.NewsMediaColumnPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsMediaColumnAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.NewsMediaColumnView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

public class NewsMediaColumnFragment extends ObroNoFragment<NewsMediaColumnView,
        NewsMediaColumnPresenter> implements NewsMediaColumnView, LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Bundle keys written by newInstance and read back in onActivityCreated.
     */
    private static final String COLUMN_ID_KEY = "column_id";
    private static final String FRAGMENT_TYPE_KEY = "fragment_type_mark";
    /**
     * Column type values; getRequestType sends only these two to the presenter.
     */
    private static final int TYPE_HOT = 1;
    private static final int TYPE_NEW = 2;
    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.media_rv)
    public LoadMoreRecyclerView mMediaRV;
    public NewsMediaColumnAdapter adapter;
    /**
     * Set from outside to ask for a reload; consumed the next time the fragment becomes visible.
     */
    public boolean needsRefresh;

    /**
     * Stays TYPE_HOT unless the arguments supply another value.
     */
    public int columnType = TYPE_HOT;
    public OnListChangeListener listChangeListener;
    /**
     * Built in initComponent and read by createPresenter, so initComponent has to run first.
     */
    public NewsMediaColumnComponent component;

    /**
     * The arguments bundle lets the column id and type be read back later in onActivityCreated.
     */
    public static NewsMediaColumnFragment newInstance(long columnId, int type) {
        NewsMediaColumnFragment fragment = new NewsMediaColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(COLUMN_ID_KEY, columnId);
        bundle.putInt(FRAGMENT_TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showFollowState(boolean follow) {
        // A toast reports the outcome, and the adapter is redrawn so the row shows its new
        // subscribe state.
        int appMsgRes = follow ? R.string.subscribe_success : R.string.cancel_subscribe_success;
        showLongToastRes(appMsgRes);

        adapter.notifyDataChanged();
        if (listChangeListener != null) {
            // The listener receives the raw columnType, not the mapped request type.
            listChangeListener.onListChanged(columnType);
        }

    }

    @Override
    public void onLoadMore2() {
        // Only the request type is passed; the presenter decides which page comes next.
        getPresenter().loadMedias(getRequestType());
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    @Override
    public void initComponent() {
        DaggerNewsMediaColumnComponent.Builder builder = DaggerNewsMediaColumnComponent.newBuilder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void showMediaList(List<MediaInfoBean> resultList, int page) {
        // loadComplete clears the list's loading state so the next scroll to the bottom can
        // trigger onLoadMore2 again.
        showStateLoading();
        mMediaRV.loadComplete();
        // Page 1 replaces the whole list, as after a refresh; later pages append to it.
        if (page == 1) {
            adapter.replaceItems(resultList);
            if (IYourSuvUtil.isListEmpty(resultList)) {
                showContentState();
            }
        }else {
            adapter.addItems(resultList);
        }

        // An empty page marks the end; for example, if page 3 comes back empty, nothing is
        // appended and load-more stops.
        mMediaRV.setNoMore(IYourSuvUtil.isListEmpty(resultList));
    }

    /**
     * Maps columnType to a request type: 2 gives TYPE_NEW, while any other value, such as 1 or the
     * 0 from a missing argument, gives TYPE_HOT.
     */
    public final int getRequestType(){
        int type = TYPE_HOT;
        if (columnType == TYPE_NEW) {
            type = TYPE_NEW;
        }
        return type;
    }

    public final void initViews() {
        // The state view is attached over the parent layout, and its retry button reloads from
        // page 1.
        stateView = StateView.attachTo(mParentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                refreshData();
            }
        });

        mMediaRV.setOnLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mMediaRV.setLayoutManager(manager);
        // Dividers are one gap-line width thick, with none drawn after the last row.
        int lineWidth = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        RecyclerViewItemDecoration.Builder decorBuilder = new RecyclerViewItemDecoration.Builder(getActivity());
        decorBuilder.thickness(lineWidth);
        decorBuilder.color(getActivity(), R.color.color_gap_line);
        decorBuilder.lastLineVisible(false);
        mMediaRV.addItemDecoration(decorBuilder.build());

        adapter = new NewsMediaColumnAdapter(getActivity());
        mMediaRV.setAdapter(adapter);
        // Row subscribe buttons route through toggleSubscribe, which applies the login check and
        // the confirmation dialog.
        adapter.setSubscribeClickListener(new NewsMediaColumnAdapter.OnSubscribeClickListener() {
            @Override
            public void onSubscribeClick(boolean isSubscribed, @NonNull MediaInfoBean bean) {
                toggleSubscribe(isSubscribed, bean);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views and adapter are set up before any request, so presenter callbacks always find them
        // in place.
        initViews();

        Bundle args = getArguments();
        // Without arguments, no column id is set and columnType stays TYPE_HOT.
        if (args != null) {
            long columnId = args.getLong(COLUMN_ID_KEY);
            getPresenter().setColumnId(columnId);
            // getInt returns 0 when the key is absent, which getRequestType treats as hot.
            columnType = args.getInt(FRAGMENT_TYPE_KEY);
        }
        refreshData();
    }

    public void refreshData() {
        getPresenter().refresh(getRequestType());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is cleared before refreshing, so one setNeedsRefresh(true) causes at most one
        // reload.
        if (isVisibleToUser && needsRefresh){
            needsRefresh = false;
            refreshData();
        }
    }

    public final void toggleSubscribe(boolean isSubscribed, @NonNull MediaInfoBean bean) {
        // 未登陆
        if (!NavigatorUtil.ensureLoggedIn(getActivity())) {
            return;
        }
        // Unsubscribing asks for confirmation first, while subscribing goes straight to the
        // presenter.
        if (isSubscribed) {
            showUnsubscribeDialog(bean);
        }else {
            getPresenter().subscribeMedia(bean);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.news_media_column_fragment;
    }

    @NonNull
    @Override
    public NewsMediaColumnPresenter createPresenter() {
        return component.getNewsMediaColumnPresenter();
    }

    /**
     * The confirmation dialog captures bean, so the OK button unsubscribes the same row that was
     * clicked.
     */
    public final void showUnsubscribeDialog(@NonNull final MediaInfoBean bean) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(getActivity());
        int titleRes = R.string.unsubscribe_confirm;
        int msgRes = R.string.delete_media_confirm;
        int cancelRes = R.string.think_again;
        int okRes = R.string.cancel_subscribe;
        dialog.setTitleRes(titleRes);
        dialog.setMessageRes(msgRes);
        dialog.setCancelTextRes(cancelRes);
        dialog.setOkTextRes(okRes);
        // The cancel button gets no listener of its own.
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request, and the outcome comes back later through
                // showFollowState.
                dialog.dismiss();
                getPresenter().unsubscribeMedia(bean);
            }
        });
        dialog.show();
    }

    public void setOnListChangeListener(OnListChangeListener listChangeListener) {
        this.listChangeListener = listChangeListener;
    }

    /**
     * Callback told after a subscription change, so that other columns can react.
     */
    public interface OnListChangeListener {
        void onListChanged(int type);
    }
}
