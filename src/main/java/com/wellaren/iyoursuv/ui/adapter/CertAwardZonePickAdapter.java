/*
 * Binds a list of group zones, each row showing the zone name, a square icon requested with the
 * "-1x1_100x100" size suffix, and a type label. getItem and getGlideRequests come from
 * RecyclerBaseAdapter. Each row is inflated from cert_award_zone_pick_adapter, and ButterKnife
 * binds its views in the holder.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CertAwardZonePickAdapter
        extends RecyclerBaseAdapter<CfgroupZoneBean, CertAwardZonePickAdapter.ViewHolder> {

    @NonNull
    @Override
    public CertAwardZonePickAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                  int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cert_award_zone_pick_adapter, parent, false);
        return new CertAwardZonePickAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CertAwardZonePickAdapter.ViewHolder holder,
                                 int position) {
        CfgroupZoneBean groupZoneBean = getItem(position);

        // A null item returns before any view is touched.
        if (groupZoneBean == null) {
            return;
        }

        //群空间名称
        holder.mZoneNameTv.setText(groupZoneBean.getCfgroupZoneName());
        //群空间头像
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                PicPathUtil.appendSizeSuffix(groupZoneBean.getCfgroupZoneIcon(),
                        "-1x1_100x100"), holder.mZoneIconIv);
        //群空间类型
        if (groupZoneBean.getZoneType() == 1) {
            // Zone type 1 gets the certified-zone label and the c3 background, while every other
            // value, including 0, gets the plain label and the g2 background. Both text and
            // background are set in each branch, so a recycled row never keeps the other style.
            holder.mZoneTypeTv.setText("认证群空间");
            holder.mZoneTypeTv.setBackgroundResource(R.drawable.solid_color_c3_corners_2dp_shape);
        } else {
            holder.mZoneTypeTv.setText("群空间");
            holder.mZoneTypeTv.setBackgroundResource(R.drawable.solid_color_g2_corners_2dp_shape);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.zone_icon_iv)
        public ImageView mZoneIconIv;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.zone_type_tv)
        public TextView mZoneTypeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; onBindViewHolder relies on them being set
            // here.
            ButterKnife.bind(this,itemView);
        }
    }
}
