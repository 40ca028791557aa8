/*
 * Lists the awards of one event as cards showing an image and a title. The adapter-wide record and
 * event, set through setRecordAndEvent, decide whether each card shows a claim button or a
 * disabled tip. They also supply the data that a tap passes on. Taps on the card or the button go
 * to the GetAwardView through the holder's onClick.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.EventsBean;
import com.wellaren.iyoursuv.model.bean.RecordDetailsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.ui.view.GetAwardView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class AwardsAdapter extends RecyclerBaseAdapter<ActionAwardsBean, AwardsAdapter.ViewHolder> {
    public Context context;
    public RecordDetailsBean record;
    public EventsBean event;
    public GetAwardView awardView;

    public AwardsAdapter(Context context, GetAwardView awardView) {
        this.context = context;
        this.awardView = awardView;
    }

    /**
     * Only stores the two values, with no refresh call here; rows already on screen change only
     * after they are bound again.
     */
    public void setRecordAndEvent(RecordDetailsBean record, EventsBean event) {
        this.record = record;
        this.event = event;
    }

    @Override
    public void onBindViewHolder(@NonNull AwardsAdapter.ViewHolder holder, int position) {
        final ActionAwardsBean award = getItem(position);
        // Set before the null check, so an empty slot clears the holder's award and the claim tap
        // does nothing.
        holder.award = award;
        if (award == null) {
            return;
        }

        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), PicPathUtil.getSizedPicPath(award.getImage(), "-4x3_200x150"), holder.mAwardImg);
        // Type 2 prefixes the amount, as in the received-awards list.
        if (award.getType() == 2) {
            holder.mAwardTitle.setText(award.getAmount() + award.getName());
        } else {
            holder.mAwardTitle.setText(award.getName());
        }

        // Having a record shows the claim button; without one the card shows the disabled tip
        // instead.
        if (record != null) {
            holder.mAwardDisableTips.setVisibility(View.GONE);
            holder.mGetAwardBtn.setVisibility(View.VISIBLE);
            // Status -1 shows the button as expired and disables it; every other status enables
            // claiming.
            if (record.getStatus() == -1) {
                holder.mGetAwardBtn.setText("已过期");
                holder.mGetAwardBtn.setEnabled(false);
            } else {
                holder.mGetAwardBtn.setText("领取礼品");
                holder.mGetAwardBtn.setEnabled(true);
            }
        } else {
            holder.mAwardDisableTips.setVisibility(View.VISIBLE);
            holder.mGetAwardBtn.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public AwardsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_award_brief, parent, false);
        return new AwardsAdapter.ViewHolder(view);
    }

    /**
     * An inner class, so onClick can read the adapter's current record, event and awardView.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.parent_layout)public ViewGroup mParentLayout;
        @BindView(R.id.award_img)public ImageView mAwardImg;
        @BindView(R.id.award_title)public TextView mAwardTitle;
        @BindView(R.id.award_disable_tips)public TextView mAwardDisableTips;
        @BindView(R.id.get_award_btn)public TextView mGetAwardBtn;

        public ActionAwardsBean award;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder listens to both views and tells them apart by id in onClick.
            mParentLayout.setOnClickListener(this);
            mGetAwardBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.parent_layout: {
                    if (event == null) {
                        return;
                    }
                    // Redirect type 0 ignores card taps; any other type asks awardView to show the
                    // event.
                    if (event.getRedirectType() == 0) {
                        // 普通活动不跳
                    } else {
                        if (awardView != null) {
                            awardView.showAwardEvent(event);
                        }
                    }
                    break;
                }
                case R.id.get_award_btn: {
                    String eventName = null;
                    if (event != null) {
                        eventName = event.getName();
                    }
                    // Claiming needs the view, the award and the record; the event name is
                    // optional and may be null.
                    if (awardView != null && award != null && record != null) {
                        awardView.showAwardAction(record.getId(), award, eventName);
                    }
                    break;
                }
            }
        }
    }
}
