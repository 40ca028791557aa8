/*
 * RecyclerView adapter for a community page with two fixed rows, a header at position 0 and a
 * content row at position 1. getItemViewType picks the type from the position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder hands the header's views to the
 * CommunityAllView so it can set them up.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.CommunityAllView;

public class CommunityAllAdapter extends RecyclerViewAdapter<Object, CommunityAllAdapter.CommunityAllViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CONTENT = 1;

    private Context mContext;
    private CommunityAllView mCommunityAllView;

    public CommunityAllAdapter(Context mContext, CommunityAllView communityAllView) {
        this.mContext = mContext;
        this.mCommunityAllView = communityAllView;
    }

    @Override
    public CommunityAllViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches return the same holder type; its optional bindings leave null any view the
        // inflated layout lacks.
        if (viewType == TYPE_HEADER) {
            return new CommunityAllViewHolder(LayoutInflater.from(mContext).inflate(R.layout.header_community_all, parent, false));
        }
        else {
            return new CommunityAllViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_community_all_content, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(CommunityAllViewHolder holder, int position) {
        // For the header, each of its four views is passed to CommunityAllView to initialise; the
        // content row needs no work here.
        switch (getItemViewType(position)) {
            case TYPE_HEADER: {
                mCommunityAllView.initLiveBgImg(holder.mLiveBgImg);
                mCommunityAllView.initAllTopicBtn(holder.mAllTopicBtn);
                mCommunityAllView.initHotListView(holder.mHotListLayout);
                mCommunityAllView.initTabTypeRecycler(holder.mTabTypeRecycler);
                break;
            }
            case TYPE_CONTENT: {
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Constant 2: together with getItemViewType this yields one header row at position 0 and
        // one content row at position 1.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_CONTENT;
    }

    static class CommunityAllViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hot_topic_layout)
        LinearLayout mHotListLayout;
        @BindView(R.id.tab_type_recycler)
        RecyclerView mTabTypeRecycler;
        @BindView(R.id.all_topic_btn)
        TextView mAllTopicBtn;
        @BindView(R.id.live_bg_img)
        ImageView mLiveBgImg;
        @BindView(R.id.content_recycler)
        RecyclerView mContentRecycler;

        public CommunityAllViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
