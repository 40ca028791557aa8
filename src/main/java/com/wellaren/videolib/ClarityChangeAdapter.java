/*
 * Shows a list of Clarity options in a RecyclerView and tracks which one is selected.
 * updateClarities replaces the list and the selection together, and setSelectedIndex changes only
 * the highlight. Tapping a row updates the shared selectedIndex, redraws all rows and notifies the
 * listener.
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

public class ClarityChangeAdapter extends RecyclerView.Adapter<ClarityChangeAdapter.ClarityViewHolder> {

    private List<Clarity> clarities = new ArrayList<>();
    /**
     * Index into clarities of the highlighted row; it is not checked against the list size, so an
     * index past the end highlights no row.
     */
    private int selectedIndex = 0;
    private Context context;
    private OnClarityChangedListener listener;

    public ClarityChangeAdapter(Context context, OnClarityChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only the highlight changes and the items stay as they are; passing the current index causes
     * no redraw.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex != this.selectedIndex) {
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
    public ClarityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_change_clarity_speed, parent, false);
        return new ClarityViewHolder(view);
    }

    public void updateClarities(List<Clarity> clarities, int selectedIndex) {
        // A null or empty list is ignored entirely, so the old items and the old selection stay in
        // place.
        if (clarities == null || clarities.size() <= 0) {
            return;
        }

        this.selectedIndex = selectedIndex;
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not show until the next update.
        this.clarities.clear();
        this.clarities.addAll(clarities);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ClarityViewHolder holder, int position) {
        Clarity clarity = clarities.get(position);
        // A null entry returns early, so a recycled row keeps the text and highlight it had
        // before.
        if (clarity == null) {
            return;
        }

        holder.textView.setText(clarity.name == null ? "" : clarity.name);
        // Exactly one row is highlighted when selectedIndex lies within the list.
        holder.textView.setSelected(this.selectedIndex == position);
    }

    public class ClarityViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ClarityViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_text);
            // The click handler reads and writes the adapter's selectedIndex and listener, which
            // is why the holder is an inner class.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = getAdapterPosition();
                    // Tapping the current clarity again does not change the selection
                    if (index == selectedIndex) {
                        if (listener != null) {
                            listener.onSameClaritySelected();
                        }
                        return;
                    }
                    // Example: with row 2 selected, tapping row 0 sets selectedIndex to 0 and
                    // rebinds every row, so row 2 loses the highlight and row 0 gains it, and then
                    // onClaritySelected(0) is called.
                    selectedIndex = index;
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onClaritySelected(index);
                    }
                }
            });
        }
    }
}
