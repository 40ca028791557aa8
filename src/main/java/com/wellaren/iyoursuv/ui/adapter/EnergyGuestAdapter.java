/*
 * Holds avatar URL strings in the base adapter's items list. Each one is shown as a rounded image
 * loaded through GlideUtil with the stored activity, with a default drawable passed along.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

import java.util.List;

/**
 * Grid of guest avatars in EnergyNewsDialog; each item is an avatar URL.
 */
public class EnergyGuestAdapter extends RecyclerBaseAdapter<String, EnergyGuestAdapter.ViewHolder> {
    /**
     * Handed to GlideUtil on every bind as the loading activity.
     */
    public FragmentActivity activity;

    public EnergyGuestAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Replaces all avatars; a null list clears the grid.
     */
    public void updateList(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // A full refresh with no item ranges, since the whole list may differ.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.energy_guest_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem(position) is the avatar URL, and img_common_default is passed as the loader's
        // default image.
        GlideUtil.getInstance().loadActivityRoundedImage(activity, getItem(position), holder.avatarImg,
                R.drawable.img_common_default);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarImg;

        public ViewHolder(View root) {
            super(root);
            // Looked up once per holder, so each bind only sets the image.
            avatarImg = root.findViewById(R.id.avatar_img);
        }
    }
}
