package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Entrance banner of MeFragment. Each item is an entrance type: 1 post man recruit, 2 hot comment
 * expert (MeFragment opens the matching screen on a click).
 */
public class MeEntrancesBannerAdapter extends RecyclerBaseAdapter<Integer, MeEntrancesBannerAdapter.ViewHolder> {

    /**
     * Only ENTRANCE_HOT_COMMENT_EXPERT is tested in onBindViewHolder. Any other value, this one
     * included, shows the recruit picture.
     */
    public static final int ENTRANCE_POST_MAN_RECRUIT = 1;
    public static final int ENTRANCE_HOT_COMMENT_EXPERT = 2;

    /**
     * The entrances shown, in banner order.
     */
    public static List<Integer> genList() {
        // A fresh list on each call; callers may change it freely.
        List<Integer> list = new ArrayList<>();
        list.add(ENTRANCE_POST_MAN_RECRUIT);
        list.add(ENTRANCE_HOT_COMMENT_EXPERT);
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.me_entrances_banner_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stops the bind on an empty list, which would otherwise make the modulo below divide by
        // zero.
        int totalSize = getItems().size();
        if (totalSize <= 0) {
            return;
        }
        // Wraps the huge virtual position of the endless banner onto the real items.
        Integer item = getItem(position % totalSize);
        if (item == null) {
            return;
        }
        // item unboxes here; it is not null after the check above.
        if (item == ENTRANCE_HOT_COMMENT_EXPERT) {
            holder.mItemImg.setImageResource(R.mipmap.img_me_entrance_hot_comment_expert);
        } else {
            holder.mItemImg.setImageResource(R.mipmap.img_me_entrance_post_man_recruit);
        }
    }

    @Override
    public int getItemCount() {
        // With more than one item the count is effectively unbounded, so the banner can scroll
        // endlessly.
        if (getItems().size() > 1) {
            return Integer.MAX_VALUE;
        }
        // A single item gives a count of 1, so the banner does not scroll. Empty gives 0.
        return getItems().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mItemImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemImg = itemView.findViewById(R.id.item_img);
        }
    }
}
