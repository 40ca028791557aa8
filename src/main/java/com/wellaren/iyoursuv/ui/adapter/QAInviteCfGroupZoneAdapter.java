/*
 * Each bound row shows a zone's icon (loaded through GlideUtil), its name and a confirm button.
 * The click listener is attached once per holder and reads the row's item by adapter position at
 * tap time, so it keeps working after the holder is reused. The tap goes to askSuccessView
 * together with the zone id and row. Nothing here changes the bean's selected flag, so whatever
 * records the request must update the bean and refresh the row before it shows "已求助".
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.view.QAAskQuestionSuccessView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

/**
 * Car-friend zones a new question can ask for help ("求助"). A tap on a row's button hands the
 * zone id and row to the view; a zone already asked shows "已求助" and its button is disabled.
 */
public class QAInviteCfGroupZoneAdapter extends RecyclerViewAdapter<CfgroupZoneBean,
        QAInviteCfGroupZoneAdapter.ZoneViewHolder> {
    /**
     * Used both to inflate rows and as the Glide context for icon loading.
     */
    public FragmentActivity activity;
    /**
     * May be null; taps are then ignored.
     */
    public QAAskQuestionSuccessView askSuccessView;

    public QAInviteCfGroupZoneAdapter(FragmentActivity activity, QAAskQuestionSuccessView askSuccessView) {
        this.activity = activity;
        this.askSuccessView = askSuccessView;
    }

    @Override
    public void onBindViewHolder(@NonNull ZoneViewHolder holder, int position) {
        CfgroupZoneBean item = getItem(position);
        // A null item returns early, so a reused holder keeps whatever it showed for its previous
        // row.
        if (item == null) {
            return;
        }
        GlideUtil.getInstance().loadImage(activity, item.getCfgroupZoneIcon(), holder.mZoneIconImg);
        holder.mZoneNameTv.setText(item.getCfgroupZoneName());
        // Holders are reused, so both states are set on every bind.
        if (item.isSelected()) {
            holder.mConfirmTv.setText("已求助");
            // The view's selected state is the reverse of the bean's flag: it is true only for the
            // clickable "求助" state.
            holder.mConfirmTv.setSelected(false);
            holder.mConfirmTv.setEnabled(false);
        } else {
            holder.mConfirmTv.setText("求助");
            holder.mConfirmTv.setSelected(true);
            holder.mConfirmTv.setEnabled(true);
        }
    }

    @NonNull
    @Override
    public ZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve against it, and attachToRoot is
        // false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.qa_invite_cfgroup_zone_item, parent, false);
        return new ZoneViewHolder(v);
    }

    public class ZoneViewHolder extends RecyclerView.ViewHolder {
        public ImageView mZoneIconImg;
        public TextView mZoneNameTv;
        public TextView mConfirmTv;

        public ZoneViewHolder(@NonNull View itemView) {
            super(itemView);
            mZoneIconImg = (ImageView) itemView.findViewById(R.id.zone_icon_img);
            mZoneNameTv = (TextView) itemView.findViewById(R.id.zone_name_tv);
            mConfirmTv = (TextView) itemView.findViewById(R.id.confirm_tv);
            // Set once here rather than in onBindViewHolder, so binding never stacks listeners.
            mConfirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (askSuccessView == null) {
                        return;
                    }
                    // Read at tap time, so the position is the holder's current row rather than
                    // the one it had when it was created.
                    CfgroupZoneBean item = getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    // The row position goes with the id so the view can tell which row to update.
                    askSuccessView.showAskResult(item.getId(), getAdapterPosition());
                }
            });
        }
    }
}
