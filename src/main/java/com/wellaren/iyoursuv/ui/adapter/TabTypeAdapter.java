/*
 * Drives a row of topic category tabs in a RecyclerView, marking the selected tab with bold text
 * and a visible marker. A full bind sets name, tracking data and style from each
 * TopicSquareClassifyBean's own selected flag. A partial bind with payload 101 redoes only the
 * style, leaving text and tracking data as they were. Tab clicks go through the holder to the
 * Callback with the adapter position and name. selectedPosition is a separate index, kept by its
 * setter and read by getSelectedName.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.TopicSquareClassifyBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabTypeAdapter
        extends RecyclerViewAdapter<TopicSquareClassifyBean, TabTypeAdapter.TabTypeViewHolder> {

    /**
     * Receives tab clicks; this adapter always passes true as clickTag.
     */
    public interface Callback {

        public void onTabSelected(int position, String name, boolean clickTag);

    }

    public Callback callback;
    /**
     * Defaults to the first tab until setSelectedPosition changes it.
     */
    public int selectedPosition = 0;

    public TabTypeAdapter(Callback callback) {
        this.callback = callback;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Returns an empty string rather than null when getItem yields no bean for selectedPosition.
     */
    public String getSelectedName() {
        TopicSquareClassifyBean item = getItem(selectedPosition);
        if (item != null) {
            return item.getName();
        }
        return "";
    }

    @Override
    public void onBindViewHolder(@NonNull TabTypeViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise only the first payload is read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // The cast unboxes the payload, so a non-Integer payload throws ClassCastException.
            // Only 101 has an effect; other values leave the holder as it is.
            int payload = (int)payloads.get(0);
            switch (payload) {
                case 101:
                    // Same styling as the full bind, so a selection change can restyle the tab
                    // without resetting its text and tracking data.
                    if (getItem(position).isSelected()) {
                        holder.mTabNameTv.setTextAppearance(holder.itemView.getContext(), R.style.font_16sp_bold_grey900);
                        // setTypeface runs after setTextAppearance, so this weight wins over the
                        // style's typeface.
                        holder.mTabNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                        holder.mSelectedMarkImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTabNameTv.setTextAppearance(holder.itemView.getContext(), R.style.font_16sp_grey800);
                        holder.mTabNameTv.setTypeface(Typeface.DEFAULT);
                        holder.mSelectedMarkImg.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @NonNull
    @Override
    public TabTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tabitem_community_all, parent, false);
        return new TabTypeViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull TabTypeViewHolder holder, int position) {
        TopicSquareClassifyBean item = getItem(position);
        // Stored before the null check, so a holder bound to a null item drops its old item and
        // its click handler returns early.
        holder.item = item;
        if (item == null) {
            return;
        }

        // Tracking data for the tab. For example, id 7 and name "SUV" give page_type "7" and
        // page_name "SUV".
        DataViewTracker.INSTANCE.setViewData(holder.mTabNameTv, buildPageArgs(item.getId(), item.getName()));
        holder.mTabNameTv.setText(item.getName());
        if (item.isSelected()) {
            holder.mTabNameTv.setTextAppearance(holder.itemView.getContext(), R.style.font_16sp_bold_grey900);
            holder.mTabNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.mSelectedMarkImg.setVisibility(View.VISIBLE);
        } else {
            holder.mTabNameTv.setTextAppearance(holder.itemView.getContext(), R.style.font_16sp_grey800);
            holder.mTabNameTv.setTypeface(Typeface.DEFAULT);
            holder.mSelectedMarkImg.setVisibility(View.GONE);
        }

    }

    /**
     * The int id is concatenated onto an empty string, so every value in the map is a String.
     */
    public final Map<String, String> buildPageArgs(int type, String name) {
        Map<String, String> pageArgs = new HashMap<>();
        pageArgs.put("page_type", "" + type);
        pageArgs.put("page_name", name);
        return pageArgs;
    }

    public class TabTypeViewHolder extends BaseClickViewHolder {

        public TopicSquareClassifyBean item;
        @BindView(R.id.tab_name_tv)
        public TextView mTabNameTv;
        @BindView(R.id.selected_mark_img)
        public ImageView mSelectedMarkImg;

        public TabTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the name view gets this holder as its listener; onClick checks for that view
            // again.
            mTabNameTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view == mTabNameTv) {
                if (item == null) {
                    return;
                }
                if (callback != null) {
                    // getAdapterPosition gives the holder's current position, which can differ
                    // from the bind-time position after the list changes.
                    callback.onTabSelected(getAdapterPosition(), item.getName(), true);
                }
            }
        }
    }
}
