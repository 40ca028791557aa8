/*
 * Shows the user's drafts as a paged list with pull-to-refresh, load-more and an edit mode that
 * adds a bottom bar for select-all and delete. onLazyLoad, onRefresh and onLoadMore2 each ask the
 * presenter for a page keyed by lastScore, and the presenter answers through the MeDraftsView
 * callbacks such as showDraftList and showDraftListFailed. The visibility of mBottomChoseLayout is
 * the edit-mode state, and onRefresh, onRightBtnClick and setEditMode all read or change it.
 * allChecked is shared between the select-all button and the EventBus selection events. The
 * fragment registers with EventBus in initViews and unregisters in onDestroy.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MeDiscussComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.adapter.MeDraftsAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.MeDraftsView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.AwardToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeDraftsFragment extends BaseLazyFragment<MeDraftsView, MeDraftsPresenter>
        implements MeDraftsView, LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.parent_layout)
    public RelativeLayout mParentLayout;
    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;
    @BindView(R.id.listview)
    public LoadMoreListView mListView;
    @BindView(R.id.chose_item)
    public ImageView mChoseItem;
    @BindView(R.id.delete_btn)
    public TextView mDeleteBtn;
    @BindView(R.id.bottom_chose_layout)
    public LinearLayout mBottomChoseLayout;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Paging cursor. "-1" marks a request for the first page; after each non-empty page it becomes
     * the score of that page's last item.
     */
    public String lastScore = "-1";
    public MeDiscussComponent component;
    public MeDraftsAdapter adapter;
    /**
     * Holds the value handed to the adapter on the next select-all tap; it is flipped only after
     * that call.
     */
    public boolean allChecked;

    public static MeDraftsFragment newInstance() {
        MeDraftsFragment fragment = new MeDraftsFragment();
        fragment.setTitle("草稿");
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_drafts_layout;
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        // initStateView wraps mParentLayout so the StateView can show loading, empty and retry
        // states in place of the content.
        initStateView();
        initViews();
    }

    @Override
    public void initComponent() {
        // createPresenter reads component, so it depends on this having run first.
        component = getComponent(MeDiscussComponent.class);
        component.inject(this);
    }

    @Override
    public MeDraftsPresenter createPresenter() {
        return component.getMeDraftsPresenter();
    }

    @Override
    public void onLazyLoad() {
        showStateContent();
        // Resetting the cursor makes showDraftList treat the response as a first page and clear
        // the adapter.
        lastScore = "-1";
        getPresenter().loadDraftList(lastScore);
    }

    public final void initStateView() {
        stateView = StateView.inject(mParentLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetry() {
                showStateContent();
                onRefresh();
            }
        });
    }

    public final void initViews() {
        // Registration lets onEventMainThread receive CollectEvent; onDestroy undoes it.
        EventBusUtil.registerSafely(this);
        new AwardToast(activity);

        mRightTextBtn.setText(R.string.edit);

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        adapter = new MeDraftsAdapter(activity);
        mListView.setAdapter(adapter);
        mListView.setOnLoadMoreListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PostBean postBean = (PostBean) adapter.getItem(position);
                getPresenter().loadDraftDetail(postBean.getId());
            }
        });
    }

    @Override
    public void onRefresh() {
        // no refreshing while the bottom selection bar is shown
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mRefreshLayout.setRefreshing(false);
            return;
        }
        // Re-enabled because a failed load or a page shorter than 15 items turns load-more off.
        mListView.setCanLoadMore(true);
        lastScore = "-1";
        getPresenter().loadDraftList(lastScore);
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMore2() {
        // Continues after the last loaded item, because lastScore still holds its score.
        getPresenter().loadDraftList(lastScore);
    }

    @OnClick(R.id.right_text_btn)
    public void onRightBtnClick() {
        // A visible bottom bar means edit mode is on, so this branch leaves it and the other
        // branch enters it.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            adapter.setEditMode(true);
            mRightTextBtn.setText(R.string.edit);
            mBottomChoseLayout.setVisibility(View.GONE);
        } else {
            adapter.setEditMode(false);
            mRightTextBtn.setText(R.string.completed);
            mBottomChoseLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.chose_item)
    public void choseAllClick() {
        // The adapter gets the flag as it was before this tap. For example, with allChecked false,
        // selectAll(false) runs, then the flag becomes true and the icon is selected; the next tap
        // calls selectAll(true) and clears both.
        adapter.selectAll(allChecked);
        if (!allChecked) {
            allChecked = true;
            mChoseItem.setSelected(true);
        } else {
            allChecked = false;
            mChoseItem.setSelected(false);
        }
    }

    @OnClick(R.id.delete_btn)
    public void deleteBtnClick() {
        deleteSelected();
    }

    // EventBus -> event collect
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CollectEvent event) {
        // The two checks are independent, so an event reporting both states ends with the icon
        // selected and allChecked true.
        if (null != event) {
            if (event.isAllUnselected()) {
                resetChoseItem();
                allChecked = false;
            }
            if (event.isAllSelected()) {
                mChoseItem.setSelected(true);
                // Like choseAllClick, the adapter receives the flag's previous value before it is
                // set to true.
                adapter.updateAllSelected(allChecked);
                allChecked = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to the destroyed fragment.
        EventBusUtil.unregisterSafely(this);
    }

    @Override
    public void onDraftsLoaded() {
        // Hides the bottom bar and resets the selection state, then reloads from the first page.
        setEditMode(true);
        onRefresh();
    }

    @Override
    public void onDraftsEmpty() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void showDraftListFailed() {
        mRefreshLayout.setRefreshing(false);

        // Ends the footer's loading state and turns load-more off until the next refresh turns it
        // back on.
        mListView.onLoadMoreComplete();
        mListView.setCanLoadMore(false);
    }

    @Override
    public void showDraftList(List<PostBean> postData) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();

        // A first-page response replaces the list. If it is empty, the edit button is disabled and
        // the empty state is shown.
        if (lastScore.equals("-1")) {
            adapter.clearPosts();
            if (IYourSuvUtil.isListEmpty(postData)) {
                mRightTextBtn.setClickable(false);
                showEmptyState();
            }
        }

        if (!IYourSuvUtil.isListEmpty(postData)) {
            showStateLoading();
            adapter.addPosts(postData);
            mRightTextBtn.setClickable(true);
            // 15 is the page size tested here: a page of 9 items turns load-more off, while a page
            // of 15 leaves it on and moves the cursor to the 15th item's score.
            if (postData.size() < 15) {
                mListView.setCanLoadMore(false);
            }
            lastScore = postData.get(postData.size() - 1).getScore();
        }
    }

    @Override
    public void showDraft(PostBean postBean) {
        EditNewRichPostActivity.RichPostIntentInfo postIntentInfo
                = new EditNewRichPostActivity.RichPostIntentInfo();

        postIntentInfo.setType(5);
        postIntentInfo.setPostBean(postBean);

        Intent intent = NavigatorUtil.buildRichPostIntent(activity, postIntentInfo);
        // buildRichPostIntent can return null, and in that case no editor is opened.
        if (null == intent) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onDraftSaved() {
    }

    @Override
    public void onDraftDeleted() {

    }

    /**
     * true hides the bar, restores the edit label, clears the icon and sets allChecked to true, so
     * the next select-all tap calls selectAll(true). false only shows the bar.
     */
    public void setEditMode(boolean editMode) {
        adapter.setEditMode(editMode);
        if (!editMode) {
            mBottomChoseLayout.setVisibility(View.VISIBLE);
        } else {
            mRightTextBtn.setText(R.string.edit);
            allChecked = true;
            mChoseItem.setSelected(false);
            mBottomChoseLayout.setVisibility(View.GONE);
        }
    }

    public final void deleteSelected() {
        List<Long> selectedIds = new ArrayList<>();
        // Copies the adapter's selected ids into a new list before handing them to the presenter.
        for (int index = 0; index < adapter.getSelectedIds().size(); index++) {
            selectedIds.add(adapter.getSelectedIds().get(index));
        }
        getPresenter().deleteDrafts(selectedIds);
    }

    public void resetChoseItem() {
        // Only the icon is reset; callers clear allChecked themselves.
        mChoseItem.setSelected(false);
    }
}
