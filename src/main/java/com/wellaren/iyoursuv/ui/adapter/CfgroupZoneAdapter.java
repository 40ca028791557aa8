/*
 * Shows the zones of one group as cards. Each card has a cropped icon, the zone name, day and week
 * contribution ranks, and an entrance button whose text depends on entranceStatus. Whether the
 * space-test tip icon is visible is decided once, when each holder is created, from a global flag.
 * Tapping a card opens a mini program with the group id given to the constructor and the tapped
 * zone's id.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CfgroupZoneAdapter extends RecyclerViewAdapter<CfGroupDetailResult.ZoneInfosBean, CfgroupZoneAdapter.ViewHolder> {

    private FragmentActivity activity;
    private int entranceStatus;//为1时入口按钮显示“进群空间”，否则显示“查看”
    /**
     * Fixed at construction and sent with every card click.
     */
    private int cfgroupId;

    public CfgroupZoneAdapter(FragmentActivity activity, GlideRequests requests,int cfgroupId) {
        this.activity = activity;
        this.cfgroupId = cfgroupId;
        setGlideRequests(requests);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cfgroup_zone_item, parent, false);
        return new CfgroupZoneAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CfGroupDetailResult.ZoneInfosBean item = getItem(position);
        // The icon path is first converted by PicPathUtil with the size suffix shown here, and
        // that sized variant is loaded cropped into the icon view.
        GlideUtil.getInstance().loadImageCropped(getGlideRequests(), PicPathUtil.getSizedPath(item.getCfgroupZoneIcon(), "-1x1_100x100"), holder.mZoneIconIv);
        holder.mZoneTitleTv.setText(item.getCfgroupZoneName());
        holder.mDayRankTv.setText(item.getDayContributeRankNumStr());
        holder.mWeekRankTv.setText(item.getWeekContributeRankNumStr());
        // Read at bind time. With entranceStatus 1 the text is "进群空间"; with 0 (the default) or 2
        // it is "查看". Rows already on screen change only when they are rebound.
        holder.mEntranceBtn.setText(entranceStatus == 1 ?  "进群空间" :  "查看");
    }

    public class ViewHolder extends BaseClickViewHolder{

        @BindView(R.id.zone_bg_iv)
        ImageView mZoneBgIv;
        @BindView(R.id.entrance_btn)
        TextView mEntranceBtn;
        @BindView(R.id.zone_icon_iv)
        ImageView mZoneIconIv;
        @BindView(R.id.zone_title_tv)
        TextView mZoneTitleTv;
        @BindView(R.id.day_rank_tv)
        TextView mDayRankTv;
        @BindView(com.huawei.hms.R.id.divider)
        View mDivider;
        @BindView(R.id.week_rank_tv)
        TextView mWeekRankTv;
        @BindView(R.id.space_test_tips_icon)
        ImageView mSpaceTestTipsIcon;
        @BindView(R.id.zone_entrance_layout)
        RelativeLayout mZoneEntranceLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read only once per holder, so recycled holders keep this visibility even if the
            // global flag changes later.
            if(ObroNoContext.getInstance().isSpacetestGlobalEnabled()){
                mSpaceTestTipsIcon.setVisibility(View.VISIBLE);
            }else{
                mSpaceTestTipsIcon.setVisibility(View.GONE);
            }
            // Only the whole card is registered for clicks, which the itemView comparison in
            // onClick then matches.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Subtracts the header rows from the adapter position to get a data index. For
            // example, with one header, adapter position 3 maps to item 2.
            int position = getAdapterPosition() - getHeaderCount();
            CfGroupDetailResult.ZoneInfosBean item = getItem(position);
            if(item == null){
                return;
            }
            // This holds for every click that reaches this handler, because the card view is the
            // only one registered.
            if(v == itemView){
                new WXShareManager(activity).launchMiniProgramByShareId(cfgroupId,item.getCfgroupZoneId());
            }
        }
    }

    /**
     * Takes effect on rows only when they are next bound.
     */
    public void setEntranceStatus(int entranceStatus) {
        this.entranceStatus = entranceStatus;
    }
}
