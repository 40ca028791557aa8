/*
 * Lists one discussion topic's posts and lets the user re-sort them from a popup. newInstance
 * stores the topic id, sort choice and topic type in the arguments. initViews reads the sort
 * choice and styles the recycler view by topic type, and onLazyLoad passes topic and sort to the
 * presenter and loads posts. Picking a sort in the popup calls the host's resetSort, updates its
 * first tab title, and reloads.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.DisTopicSquareActivity;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.dialog.BaseSortPopupWindow;
import com.wellaren.iyoursuv.ui.dialog.DisTopicSortPopupDialog;
import com.wellaren.library.utils.app.ScreenUtil;

public class DisTopicTotalFragment extends DisTopicBaseFragment
        implements BaseSortPopupWindow.CallBack, DisTopicSortPopupDialog.OnDismissCallBack {

    @BindView(R.id.popup_view)
    public View mPopupView;

    /**
     * Raw sort choice from the arguments, 0 when absent; onLazyLoad maps it to the presenter's
     * sort type.
     */
    public int sortType;
    /**
     * Created on first show and reused afterwards, keeping the dismiss callback set when it was
     * created.
     */
    public DisTopicSortPopupDialog sortPopup;

    public static DisTopicTotalFragment newInstance(long topicId,
                                                    int sortType,
                                                    int topicType) {
        DisTopicTotalFragment fragment = new DisTopicTotalFragment();
        Bundle args = new Bundle();
        args.putLong("id", topicId);
        args.putInt("sort", sortType);
        args.putInt("topic_type", topicType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only a DisTopicSquareActivity host that is still running gets the new title; any other host
     * is left unchanged.
     */
    public final void updateActivityTitle(String title) {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof DisTopicSquareActivity) {
                ((DisTopicSquareActivity) activity).updateFirstTabTitle(title);
            }
        }
    }

    /**
     * A false value does nothing; on show, the popup first selects the presenter's current sort
     * type so it marks the order in use.
     */
    public void onSortPopupVisibility(boolean visible) {
        if (visible) {
            if (sortPopup == null) {
                sortPopup = new DisTopicSortPopupDialog(activity, this, this);
                sortPopup.setOnDismissCallBack(this);
            }
            sortPopup.selectSort(getPresenter().getSortType());
            sortPopup.showAt(mPopupView);
        }
    }

    @Override
    public void onSortChanged(String title, int type) {
        // Does the same host reset as a popup dismissal before retitling the tab and reloading.
        onDismiss();
        updateActivityTitle(title);
        // Score "-1" restarts paging so the new order loads from the first page.
        getPresenter().setScore("-1");
        getPresenter().setSortType(type);
        getPresenter().loadPosts();
    }

    @Override
    public void onDismiss() {
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof DisTopicSquareActivity) {
                ((DisTopicSquareActivity) activity).resetSort();
            }
        }
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {

        // sortType must be read before super.initViews, which may start the first load that
        // depends on it.
        if (getArguments() != null) {
            sortType = getArguments().getInt("sort");
        }
        super.initViews(view, savedInstanceState);
        // Type 1 topics get 0.5dp dividers inset 15dp on both sides, with none after the last
        // item; other types get 8dp left and 3dp right padding instead.
        if (topicType == 1) {
            int dividerHeight = ScreenUtil.dp2px(activity, 0.5f);
            int mLastDividerSize = getResources().getDimensionPixelSize(R.dimen.dimen_15dp);
            mRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                    .setDividerSize(dividerHeight)
                    .setMarginLeft(mLastDividerSize)
                    .setMarginRight(mLastDividerSize)
                    .setDividerColor(getResources().getColor(R.color.color_gap_line))
                    .setLastLineVisible(false).build());
        } else {
            mRecyclerView.setPadding(ScreenUtil.dp2px(activity, 8.0f),
                    0, ScreenUtil.dp2px(activity, 3.0f), 0);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dis_topic_total_fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The topic id and sort type must be set before loadPosts; choice 1 becomes presenter type
        // 9, 2 stays 2, 3 becomes 1, and any other value keeps the presenter's current type.
        getPresenter().setTopicId(topicId);
        // 排序
        if (sortType == 1) {
            getPresenter().setSortType(9);
        } else if (sortType == 2) {
            getPresenter().setSortType(2);
        } else if (sortType == 3) {
            getPresenter().setSortType(1);
        }
        showStateContent();
        getPresenter().loadPosts();
    }
}
