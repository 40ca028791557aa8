/*
 * Shows one ranking of zones. Each row has a medal frame for the first three places, the zone
 * name, the monthly score placed in a string resource, and a portrait thumbnail. The row layout,
 * the name and the score all share one click handler. That handler opens a mini program with the
 * zone's id and the area status that the enclosing list adapter set through setAreaStatus. The
 * context is captured when a holder is created and is then read by binding and click handling.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CFGroupRankBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.library.view.PortraitView;

public class CfgroupRankAdapter extends RecyclerViewAdapter<CFGroupRankBean, CfgroupRankAdapter.CfgroupRankViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder. It stays null until the first holder is created,
     * and both binding and clicks depend on it.
     */
    private Context context;
    /**
     * Only read when a row is clicked, and sent along with the zone id. It stays 0 until
     * setAreaStatus is called.
     */
    private int areaStatus;

    /**
     * The Glide requests passed in here are the ones each row uses to load its zone portrait.
     */
    public CfgroupRankAdapter(GlideRequests glideRequests){
        setGlideRequests(glideRequests);
    }


    @Override
    public CfgroupRankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every created holder overwrites this field with its own parent's context.
        this.context = parent.getContext();
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_cfgroup_rank, parent, false);
        return new CfgroupRankViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull CfgroupRankViewHolder holder, int position) {
        // A null item leaves the recycled row showing whatever it was last bound with.
        CFGroupRankBean item = getItem( position);
        if (item == null){
            return;
        }

        // Only the first three positions set a frame icon; later positions clear it, since the
        // holder may have been bound at a top-three position before.
        switch (position){
            case 0 :{
                //第一名
                holder.mFrameIcon.setImageResource(R.mipmap.icon_champion_simple);
                break;

            }
            case 1 :{
                //第二名
                holder.mFrameIcon.setImageResource(R.mipmap.icon_second_simple);
                break;
            }
            case 2 :{
                //第三名
                holder.mFrameIcon.setImageResource(R.mipmap.icon_third_simple);
                break;
            }
            default :{
                holder.mFrameIcon.setImageDrawable(null);
                break;
            }
        }
        holder.mZoneName.setText(item.getZoneName());
        // For a monthScore of 350, String.valueOf gives "350", which is substituted into the
        // contribute_num resource string.
        holder.mZoneContribute.setText(String.format(context.getString(R.string.contribute_num), String.valueOf(item.getMonthScore())));
        holder.mZoneIcon.loadPortraitThumb(getGlideRequests(),  item.getZoneIcon());
    }

    /**
     * Clicks read this value when they happen, so a new status applies to later clicks without
     * rebinding any rows.
     */
    public void setAreaStatus(int areaStatus) {
        this.areaStatus = areaStatus;
    }

    /**
     * Declared as an inner class so the click handler can reach the adapter's getItem, context and
     * areaStatus.
     */
    public class CfgroupRankViewHolder extends BaseClickViewHolder{

        @BindView(R.id.frame_icon)
        ImageView mFrameIcon;
        @BindView(R.id.zone_icon)
        PortraitView mZoneIcon;
        @BindView(R.id.zone_name)
        TextView mZoneName;
        @BindView(R.id.zone_contribute)
        TextView mZoneContribute;
        @BindView(R.id.rank_layout)
        RelativeLayout mRankLayout;

        public CfgroupRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // All three targets go to the same onClick, where they share one branch.
            mRankLayout.setOnClickListener(this);
            mZoneName.setOnClickListener(this);
            mZoneContribute.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The item is fetched from the holder's current adapter position at click time, not at
            // bind time.
            CFGroupRankBean item = getItem(getAdapterPosition());
            if(null == item){
                return;
            }
            switch (v.getId()) {
                case R.id.rank_layout:
                case R.id.zone_name:
                case R.id.zone_contribute:
                    // A new share manager is built for each click, and the selected zone's id is
                    // passed as the share id.
                    new WXShareManager(context).launchMiniProgramByShareIds(item.getId(),areaStatus);
                    break;
            }
        }
    }
}
