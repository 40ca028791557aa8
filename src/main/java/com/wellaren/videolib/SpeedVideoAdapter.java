/*
 * RecyclerView adapter showing playback speed labels, with one row marked selected. setSpeeds
 * replaces the list and the selection together. A row click either reports a new index through
 * onSpeedSelected after moving the highlight, or calls onSameSpeedSelected when the current row is
 * tapped. The adapter's copy of the labels and selectedIndex are shared by binding and the click
 * handlers in the view holder.
 */
package com.wellaren.videolib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Адаптер изменения скорости воспроизведения
 */
public class SpeedVideoAdapter extends RecyclerView.Adapter<SpeedVideoAdapter.SpeedViewHolder> {

    public Context context;
    public List<String> speeds = new ArrayList<>();
    /**
     * Index of the highlighted row; click handling compares against it to tell a new choice from a
     * repeat.
     */
    public int selectedIndex = 0;
    public OnSpeedChangeListener listener;

    public SpeedVideoAdapter(Context context, OnSpeedChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    @NonNull
    @Override
    public SpeedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_change_clarity_speed,
                parent, false);
        return new SpeedViewHolder(view);
    }

    /**
     * A null or empty list is ignored and keeps the previous labels and selection; defaultIndex is
     * stored as given.
     */
    public void setSpeeds(List<String> speeds, int defaultIndex) {
        if (speeds == null || speeds.size() <= 0) {
            return;
        }
        selectedIndex = defaultIndex;
        // Copies the entries into the adapter's own list, so later structural changes to the
        // caller's list don't affect the adapter.
        this.speeds.clear();
        this.speeds.addAll(speeds);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedViewHolder holder, int position) {
        String speed = speeds.get(position);
        // Null labels show as empty text.
        holder.textView.setText(speed == null ? "" : speed);
        // Only the row whose position equals selectedIndex is marked selected; others are reset
        // because views are recycled.
        holder.textView.setSelected(selectedIndex == position);
    }

    public class SpeedViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public SpeedViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.item_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Tapping the current row leaves the selection unchanged and only notifies the
                    // listener.
                    if (position == selectedIndex) {
                        if (listener != null) {
                            listener.onSameSpeedSelected();
                        }
                    } else {
                        selectedIndex = position;
                        // Rebinds every row so the old highlight is cleared and the new one shown.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onSpeedSelected(position);
                        }
                    }
                }
            });
        }
    }
}
