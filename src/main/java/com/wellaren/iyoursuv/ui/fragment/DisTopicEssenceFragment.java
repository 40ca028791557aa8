/*
 * Shows one topic's posts with sort type 6, built on the base fragment's list. newInstance packs
 * the topic id and layout type into the arguments that the base initViews reads. This class then
 * adds a thin divider for the linear layout or side padding for the grid. Nothing loads until
 * onLazyLoad sets the topic id and sort type on the presenter and requests the first page.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.library.utils.app.ScreenUtil;

public class DisTopicEssenceFragment extends DisTopicBaseFragment {

    public static DisTopicEssenceFragment newInstance(long topicId, int topicType) {
        DisTopicEssenceFragment fragment = new DisTopicEssenceFragment();
        Bundle args = new Bundle();
        args.putLong("id", topicId);
        args.putInt("topic_type", topicType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view, @Nullable Bundle savedInstanceState) {
        // The base setup runs first so that topicType is read and the adapter and layout manager
        // exist before the decoration below depends on them.
        super.initViews(view, savedInstanceState);
        if (topicType == 1) {
            // add recyclerview divider;
            int lineHeight = ScreenUtil.dip2px(activity, 0.5f);
            int padding = getResources().getDimensionPixelSize(R.dimen.dimen_15dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.setDividerHeight(lineHeight);
            builder.paddingLeft(padding);
            builder.paddingRight(padding);
            builder.setDividerColor(getResources().getColor(R.color.color_gap_line));
            builder.setShowLastLine(false);
            mRecyclerView.addItemDecoration(builder.build());
        } else {
            // In the grid, this 8dp left and 3dp right padding adds to the per-item offsets set by
            // the base class.
            mRecyclerView.setPadding(ScreenUtil.dip2px(activity, 8), 0,
                    ScreenUtil.dip2px(activity, 3), 0);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        getPresenter().setTopicId(topicId);
        getPresenter().setSortType(6);
        showStateContent();
        getPresenter().loadPosts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dis_topic_essence_fragment;
    }

}
