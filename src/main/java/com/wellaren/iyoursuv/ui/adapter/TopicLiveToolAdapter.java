/*
 * Lists topic redirect tools as tappable tabs. onCreateViewHolder inflates a tool row and binds
 * its holder. onBindViewHolder shows the leading gap only on the first row, sets the name, and
 * tints the tab background from the item's color string. It also attaches a click that turns the
 * item into an AdBean for GlobalAdUtil.handleAdClick, which receives the activity stored at
 * construction.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.TopicRedirectListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

public class TopicLiveToolAdapter extends RecyclerViewAdapter<TopicRedirectListResult.TopicRedirectBean, TopicLiveToolAdapter.TopicLiveToolViewHolder> {
    public FragmentActivity activity;

    public TopicLiveToolAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(TopicLiveToolViewHolder holder, int position) {
        final TopicRedirectListResult.TopicRedirectBean redirectBean = getItem(position);
        // A null item leaves the recycled row as last bound, including its old click listener.
        if (redirectBean == null) {
            return;
        }
        // Visibility is set in both branches because a recycled row that was first may later show
        // another position.
        if (position == 0) {
            holder.mFirstGapView.setVisibility(View.VISIBLE);
        }else {
            holder.mFirstGapView.setVisibility(View.GONE);
        }
        holder.mNameTv.setText(redirectBean.getName());
        //根据颜色改变字段背景
        GradientDrawable background = (GradientDrawable) holder.mTabLayout.getBackground();
        // The cast needs the tab background to be a GradientDrawable. Color.parseColor takes forms
        // such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on a string it cannot
        // parse.
        if (background != null) {
            background.setColor(Color.parseColor(redirectBean.getColor()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the redirect type and target, the wx app original id and the redirect path
                // (as the wx app path) are copied; the name and color stay out of the AdBean.
                AdBean adBean = new AdBean();
                adBean.setRedirectType(redirectBean.getRedirectType());
                adBean.setRedirectTarget(redirectBean.getRedirectTarget());
                adBean.setWxAppOriginalId(redirectBean.getWxappOriginId());
                adBean.setWxAppPath(redirectBean.getRedirectPath());
                GlobalAdUtil.handleAdClick(activity, adBean);
            }
        });
    }

    @Override
    public TopicLiveToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.topic_live_tool_item, parent, false);
        return new TopicLiveToolViewHolder(itemView);
    }


    public class TopicLiveToolViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.tab_layout)
        public FrameLayout mTabLayout;

        @BindView(R.id.first_gap_view)
        public Space mFirstGapView;

        public TopicLiveToolViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
