/*
 * Lists zones with a rounded icon, a name and an optional type tag; tapping a row opens a mini
 * program for that zone. The constructor takes the Glide requests from the activity, so image
 * loads follow that activity. onBindViewHolder sets the holder as the row's click listener. The
 * holder then maps the tapped adapter position back to a zone and passes its category id and zone
 * id to WXShareManager.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class EntryMyCfZoneAdapter extends RecyclerViewAdapter<CfgroupZoneBean, EntryMyCfZoneAdapter.ViewHolder> {
    public FragmentActivity activity;

    public EntryMyCfZoneAdapter(FragmentActivity activity) {
        this.activity = activity;
        setGlideRequests(GlideUtil.getRequestsFromActivity(activity));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CfgroupZoneBean item = getItem(position);
        if (item == null) {
            return;
        }
        // The final argument, 4, is passed to loadCroppedRoundImage with the icon URL and target
        // view.
        GlideUtil.getInstance().loadCroppedRoundImage(getGlideRequests(), item.getCfgroupZoneIcon(),
                holder.mZoneIconIv, 4);
        holder.mTitleTv.setText(item.getCfgroupZoneName());
        holder.itemView.setOnClickListener(holder);
        // The tag is hidden first because holders are recycled, so a row with no status never
        // keeps a tag from an earlier zone.
        holder.mTypeIv.setVisibility(View.GONE);
        // Area status rules: empty or "0" shows no tag, "1" shows the red tag with the first
        // label, and any other value shows the blue tag with the second label. For example, "2"
        // gets the blue tag.
        if (LocalTextUtil.isNotEmpty(item.getAreaStatus()) && ! item.getAreaStatus().equals("0")) {
            holder.mTypeIv.setVisibility(View.VISIBLE);
            if ("1".equals(item.getAreaStatus())) {
                holder.mTypeIv.setText("全国");
                holder.mTypeIv.setBackgroundResource(R.drawable.solid_red500_topright_bottomleft_corners_4dp_shape);
            } else {
                holder.mTypeIv.setText("地区");
                holder.mTypeIv.setBackgroundResource(R.drawable.solid_blue500_topright_bottomleft_corners_4dp_shape);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.enter_my_cf_zone_item, parent, false);
        return new ViewHolder(item);
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.my_cf_zone_iv)
        public ImageView mZoneIconIv;
        @BindView(R.id.my_cf_zone_title_tv)
        public TextView mTitleTv;
        @BindView(R.id.my_cf_zone_type_iv)
        public TextView mTypeIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Header rows are subtracted to get the list index. With one header, a tap at adapter
            // position 3 reads item 2.
            int position = getAdapterPosition() - getHeaderCount();
            CfgroupZoneBean item = getItem(position);
            // Only taps on the whole row act; the listener is attached to itemView alone in
            // onBindViewHolder.
            if (v == itemView) {
                WXShareManager wxShareManager = new WXShareManager(activity);
                wxShareManager.launchMiniProgramByShareId(item.getCfgroupCategoryId(), item.getId());
            }
        }
    }
}
