/*
 * Shows a grid of cells, each with an icon and a name. A bean's highlight flag decides whether a
 * cell is enabled, whether its icon and text look selected, and whether tapping it reports the
 * bean to the listener. Cells that are not highlighted get no click handler.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailTurnsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class CarSeriesTurnsGridAdapter extends RecyclerBaseAdapter<CarSeriesDetailTurnsBean,
        CarSeriesTurnsGridAdapter.ViewHolder> {

    /**
     * Optional; it is read at click time, so it may be set or replaced after binding.
     */
    public OnItemClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_turns_grid_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CarSeriesDetailTurnsBean item = getItem(position);
        if(item == null) {
            return;
        }
        // The highlight flag drives enabled and selected state together, so selector drawables and
        // colours follow one value.
        holder.parentLayout.setEnabled(item.isHighLight());
        holder.iconImg.setImageResource(item.getIconResId());
        holder.iconImg.setSelected(item.isHighLight());
        holder.nameTv.setText(item.getTurnName());
        holder.nameTv.setSelected(item.isHighLight());

        // The listener is looked up when the click happens, not at bind time, so a null listener
        // just ignores taps.
        View.OnClickListener onClickListener = item.isHighLight() ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null) {
                    listener.onItemClick(item);
                }
            }
        } : null;
        // Setting null for non-highlighted cells removes any handler left on a recycled holder.
        holder.parentLayout.setOnClickListener(onClickListener);
    }

    /**
     * Receives the bean of a highlighted cell that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(CarSeriesDetailTurnsBean item);
    }

    /**
     * An inner class rather than static, though it uses nothing from the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_layout)
        public LinearLayout parentLayout;
        @BindView(R.id.icon_img)
        public ImageView iconImg;
        @BindView(R.id.name_tv)
        public TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
