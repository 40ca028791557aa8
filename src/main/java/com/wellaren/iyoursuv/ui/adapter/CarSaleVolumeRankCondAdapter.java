/*
 * Lists ranking condition tags in a RecyclerView, where each bind shows the tag's name and icon
 * through bindTag and routes a tap through onItemSelected, which forwards to the click listener.
 * Both methods are public hooks, so a subclass can mark the selected tag in bindTag and change its
 * selection state in onItemSelected. The adapter keeps its own list, which updateList replaces.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Condition tags of the sales ranking (time, price, origin, size): each tag shows its name and,
 * when it has one, its icon; a tap selects it and goes to the listener. Subclasses decide which
 * tag shows as selected.
 */
public class CarSaleVolumeRankCondAdapter extends RecyclerView.Adapter<CarSaleVolumeRankCondAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(SaleVolumeCondRankBean bean);
    }

    /**
     * Copied from the constructor argument and refilled by updateList; getItems hands out this
     * same list, so outside changes need a notify to show.
     */
    public final List<SaleVolumeCondRankBean> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public CarSaleVolumeRankCondAdapter(List<SaleVolumeCondRankBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tagTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagTv = itemView.findViewById(R.id.tag_tv);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_sale_volume_rank_cond_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SaleVolumeCondRankBean bean = items.get(position);
        if (bean == null) {
            return;
        }
        bindTag(holder, bean);
        // The listener is set on every bind so a recycled tag selects its current bean.
        holder.tagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected(bean);
            }
        });
    }

    public void bindTag(ViewHolder holder, @NonNull SaleVolumeCondRankBean bean) {
        holder.tagTv.setText(bean.getCondName());
        // A resource id of 0 sets no drawable, so a tag without an icon shows text only and a
        // recycled view drops its old icon.
        holder.tagTv.setCompoundDrawablesWithIntrinsicBounds(0, bean.getDrawableResId(), 0, 0);
    }

    public void onItemSelected(@NonNull SaleVolumeCondRankBean bean) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(bean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<SaleVolumeCondRankBean> getItems() {
        return items;
    }

    /**
     * Null clears the tags; the whole list is then redrawn with notifyDataSetChanged.
     */
    public void updateList(List<SaleVolumeCondRankBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }
}
