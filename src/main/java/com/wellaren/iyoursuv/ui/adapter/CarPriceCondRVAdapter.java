/*
 * Shows a list of ScoreTagBean tags in a RecyclerView with at most one tag marked as selected,
 * keyed by item id. Binding compares each item's id with selectedId and styles the row to match.
 * Tapping an unselected row stores its id through setSelectedId, which redraws the whole list, and
 * then notifies the optional listener. The selected row gets no click listener, so tapping it
 * again does nothing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ScoreTagBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class CarPriceCondRVAdapter
        extends RecyclerBaseAdapter<ScoreTagBean, CarPriceCondRVAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so no row shows as selected unless an item actually has id 0.
     */
    private int selectedId = 0;

    public interface OnItemClickListener {
        void onItemClick(ScoreTagBean item);
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // Every row is rebound, because both the old and the new selected row have to change their
        // look.
        notifyDataSetChanged();
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_price_cond_rv_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ScoreTagBean item = getItem(position);
        // A null item leaves the reused holder showing whatever it last displayed.
        if (item == null) {
            return;
        }
        boolean isSelected = selectedId == item.getId();
        holder.nameTv.setText(item.getTag());
        holder.nameTv.setSelected(isSelected);
        holder.nameTv.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.selectedMark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // The selected row gets a null listener, so it cannot be clicked again. Every other row
        // gets a fresh listener that captures its own item.
        holder.parentLayout.setOnClickListener(isSelected ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This rebinds every row. The clicked row therefore loses its listener, and the
                // previously selected row gets one back.
                setSelectedId(item.getId());
                // The listener is optional, and the selection changes even when none is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_layout) ViewGroup parentLayout;
        @BindView(R.id.name_tv) TextView nameTv;
        @BindView(R.id.selected_mark) View selectedMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
