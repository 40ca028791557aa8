/*
 * Lists speed labels horizontally for the player controller and tracks which one is highlighted.
 * Items arrive through setItems; tapping a row either moves the highlight and reports the new
 * index through onSpeedSelected, or calls onSameSpeedSelected when that row is already selected.
 */
package com.wellaren.videolib.shortvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.videolib.OnSpeedChangeListener;
import com.wellaren.videolib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换速率Adapter
 */
public class ShortVideoSpeedAdapter extends RecyclerView.Adapter<ShortVideoSpeedAdapter.ShortVideoSpeedHolder> {

    private Context context;
    private List<String> speedItems = new ArrayList<>();
    /**
     * Index of the highlighted label; set by setItems and by taps, and compared with each row
     * position on bind.
     */
    private int selectedIndex = 0;
    private OnSpeedChangeListener speedChangeListener;

    public ShortVideoSpeedAdapter(Context context, OnSpeedChangeListener speedChangeListener) {
        super();
        this.context = context;
        this.speedChangeListener = speedChangeListener;
    }

    @NonNull
    @Override
    public ShortVideoSpeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.short_video_item_change_clarity_speed, parent, false);
        return new ShortVideoSpeedHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull ShortVideoSpeedHolder holder, int position) {
        String data = speedItems.get(position);
        holder.text.setText(data == null ? "" : data);
        // Only the chosen speed gets setSelected(true), so the layout's selected styling marks it.
        holder.text.setSelected(selectedIndex == position);
    }

    @Override
    public int getItemCount() {
        return speedItems.size();
    }

    class ShortVideoSpeedHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ShortVideoSpeedHolder(@NonNull View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.item_text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's current adapter position, so the index matches speedItems
                    // after a refresh.
                    int index = getAdapterPosition();
                    // Re-tapping the current speed leaves the selection alone; the controller then
                    // only closes its menu.
                    if (index == selectedIndex) {
                        if (speedChangeListener != null) {
                            speedChangeListener.onSameSpeedSelected();
                        }
                    } else {
                        selectedIndex = index;
                        // Rebinds every row so the old highlight clears and the new one shows.
                        notifyDataSetChanged();
                        if (speedChangeListener != null) {
                            speedChangeListener.onSpeedSelected(index);
                        }
                    }
                }
            });
        }
    }

    public void setItems(List<String> items, int selectedIndex) {
        // Null or empty lists are ignored, keeping the previous items and selection; otherwise the
        // items are copied into the adapter's own list.
        if (items != null && items.size() > 0) {
            this.selectedIndex = selectedIndex;
            speedItems.clear();
            speedItems.addAll(items);
            notifyDataSetChanged();
        }
    }

}
