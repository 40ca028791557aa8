/*
 * Shows favorite tags in a RecyclerView and lets the user pick several, keeping the picked beans
 * in selectedTags. toggleTag flips one bean's membership but sends no change notification, so the
 * caller must refresh the list afterwards. onBindViewHolder then marks a row selected when its
 * bean is in the list. tagType chooses the look: 1 picks the first pair of background and text
 * color selectors, and any other value picks the second.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.FavoriteTagBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTagAdapter extends RecyclerBaseAdapter<FavoriteTagBean, FavoriteTagAdapter.ViewHolder> {

    /**
     * Membership checks use the beans' equals, so an equal bean counts as the same selection.
     */
    public List<FavoriteTagBean> selectedTags = new ArrayList<>();
    public int tagType;

    public void toggleTag(FavoriteTagBean item) {
        if (item == null) {
            return;
        }
        // An item already present is removed, otherwise it is appended, so toggling never stores
        // the same tag twice.
        if (selectedTags.contains(item)) {
            selectedTags.remove(item);
        } else {
            selectedTags.add(item);
        }
    }

    public void setTagType(int type) {
        tagType = type;
    }

    public int getSelectedCount() {
        return selectedTags.size();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favorite_tag_adapter, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FavoriteTagBean item = getItem(position);
        if (item == null) {
            return;
        }
        // If loading the selector resources fails, the error is printed and skipped. The text and
        // the selected state below are still applied.
        try {
            if (1 == tagType) {
                holder.mTagTv.setBackgroundResource(R.drawable.stroke_c2_solid_c2_corners_18dp_selector);
                ColorStateList tagColor =
                        holder.itemView.getContext().getResources().getColorStateList(
                                R.drawable.color_ffffff_c2_selector);
                holder.mTagTv.setTextColor(tagColor);
            } else {
                holder.mTagTv.setBackgroundResource(R.drawable.stroke_c3a_solid_c3a_corners_18dp_selector);
                ColorStateList tagColor =
                        holder.itemView.getContext().getResources().getColorStateList(
                                R.drawable.color_ffffff_c3a_selector);
                holder.mTagTv.setTextColor(tagColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTagTv.setText(item.getName());
        // The selected flag switches the selector drawables and the color list set above between
        // their two states, so a row's look follows its membership in selectedTags.
        holder.mTagTv.setSelected(selectedTags.contains(item));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag_tv)
        public TextView mTagTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
