/*
 * RecyclerView adapter listing video clarity options by name, with one row highlighted.
 * setClarities replaces the list and the selected index together, and setSelectedIndex moves the
 * highlight from outside. A click on a different row updates selectedIndex, rebinds all rows and
 * reports the new index through onClaritySelected; a click on the current row calls
 * onSameClaritySelected instead. Binding and click handling share the adapter's list and
 * selectedIndex.
 */
package com.wellaren.videolib.shortvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.videolib.Clarity;
import com.wellaren.videolib.OnClarityChangedListener;
import com.wellaren.videolib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter для изменения четкости видео
 */
public class ShortVideoClarityChangeAdapter extends RecyclerView.Adapter<ShortVideoClarityChangeAdapter.ShortVideoClarityViewHolder> {

    public Context context;
    public List<Clarity> clarities = new ArrayList<>();
    /**
     * Index of the highlighted clarity; both external updates and row clicks write it.
     */
    public int selectedIndex = 0;
    public OnClarityChangedListener listener;

    public ShortVideoClarityChangeAdapter(Context context, OnClarityChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Rebinds only when the index actually changes, avoiding a full refresh for a repeat value.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return clarities.size();
    }

    @NonNull
    @Override
    public ShortVideoClarityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.short_video_item_change_clarity_speed,
                parent, false);
        return new ShortVideoClarityViewHolder(view);
    }

    /**
     * A null or empty list is ignored and keeps the current entries and selection; otherwise
     * defaultIndex is stored as given.
     */
    public void setClarities(List<Clarity> clarities, int defaultIndex) {
        if (clarities == null || clarities.size() <= 0) {
            return;
        }
        this.selectedIndex = defaultIndex;
        // Clears and refills the adapter's own list instead of keeping the caller's list object.
        this.clarities.clear();
        this.clarities.addAll(clarities);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ShortVideoClarityViewHolder holder, int position) {
        Clarity clarity = clarities.get(position);
        // A null entry skips binding for that row.
        if (clarity == null) {
            return;
        }
        // A missing name is shown as empty text; the row is selected only when it matches
        // selectedIndex, so recycled views lose a stale highlight.
        holder.textView.setText(clarity.name == null ? "" : clarity.name);
        holder.textView.setSelected(selectedIndex == position);
    }

    public class ShortVideoClarityViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ShortVideoClarityViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.item_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Tapping the already selected clarity only notifies the listener and leaves
                    // the selection as it is.
                    if (position == selectedIndex) {
                        if (listener != null) {
                            listener.onSameClaritySelected();
                        }
                    } else {
                        selectedIndex = position;
                        // Full rebind clears the previous row's highlight before the listener is
                        // told about the new choice.
                        notifyDataSetChanged();
                        if (listener != null) {
                            listener.onClaritySelected(position);
                        }
                    }
                }
            });
        }
    }
}
