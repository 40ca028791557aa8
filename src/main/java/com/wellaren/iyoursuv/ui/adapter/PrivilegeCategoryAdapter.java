/*
 * Lists privilege categories as tabs and highlights one of them by index. selectedPosition decides
 * which row shows the mark image and the larger text. setSelectedPosition changes that index and
 * rebinds every row, so a row's look always follows the current index.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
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
import com.wellaren.iyoursuv.model.bean.PrivilegeCategoryBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class PrivilegeCategoryAdapter extends RecyclerBaseAdapter<
        PrivilegeCategoryBean, PrivilegeCategoryAdapter.ViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until a caller picks another; an index
     * outside the list highlights nothing.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrivilegeCategoryBean item = getItem(position);
        if (item == null) {
            return;
        }
        holder.mNameTv.setText(item.getName());
        // setSelected turns on the view's selected state, which state-based drawables or colors in
        // the layout can react to.
        boolean isSelected = (position == selectedPosition);
        holder.mNameTv.setSelected(isSelected);
        if (isSelected){
            holder.mSelectMarkImg.setVisibility(View.VISIBLE);
            holder.mNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            // The selected row differs from the others only by the mark and by text size, 19
            // versus 14 in TextView's default sp unit, because both branches use bold type.
            holder.mNameTv.setTextSize(19);
        } else {
            holder.mSelectMarkImg.setVisibility(View.GONE);
            holder.mNameTv.setTypeface(Typeface.DEFAULT_BOLD);
            holder.mNameTv.setTextSize(14);
        }
    }

    public void setSelectedPosition(int selectedPosition){
        // Choosing the current index again skips the full rebind.
        if (selectedPosition == this.selectedPosition){
            return;
        }
        this.selectedPosition = selectedPosition;
        // A full rebind is needed because both the old and the new row must redraw; for example,
        // going from 2 to 5 shrinks row 2 and enlarges row 5.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.privilege_category_adapter,parent , false);
        return new ViewHolder(view);
    }

    /**
     * An inner class rather than a static one, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.mNameTv)
        public TextView mNameTv;
        @BindView(R.id.mSelectMarkImg)
        public ImageView mSelectMarkImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
