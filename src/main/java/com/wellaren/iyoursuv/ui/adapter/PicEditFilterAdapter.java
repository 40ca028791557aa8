/*
 * Lists filter thumbnails as rows. Each row shows a bitmap from the adapter's items, the name of
 * the filter effect at the same index in FilterHandler.filterEffectList, and a marker if it is the
 * selected row. The selection is a single index held in the adapter, and changing it through
 * setSelectedPosition redraws every row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Bitmap;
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
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.piceditlib.model.FilterEffect;
import com.wellaren.piceditlib.utils.FilterHandler;

public class PicEditFilterAdapter extends RecyclerBaseAdapter<Bitmap, PicEditFilterAdapter.ViewHolder> {


    /**
     * Defaults to 0, so the first row shows the marker until another position is set.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bitmaps and filterEffectList are read with the same position, so both must be in the
        // same order and the effect list must be at least as long as the items.
        FilterEffect effect = FilterHandler.filterEffectList.get(position);
        holder.mFilterImg.setImageBitmap(getItem(position));
        holder.mFilterNameTv.setText(effect.getName());
        // Visibility is set in both cases because a recycled holder may still show the marker from
        // another position.
        holder.mFilterSelectedView.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
    }

    public void setSelectedPosition(int mSelectedPosition) {
        this.selectedPosition = mSelectedPosition;
        // A full refresh is needed because both the old and the new selected rows must be rebound,
        // and the old index is not kept.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pic_edit_filter_adapter,
                        parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filterImg)
        public ImageView mFilterImg;

        @BindView(R.id.filterSelectedView)
        public View mFilterSelectedView;

        @BindView(R.id.filterNameTv)
        public TextView mFilterNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
