/*
 * Holds the row items in one list and forwards RecyclerView's create and bind calls. Creation goes
 * to the subclass's onCreateBaseViewHolder, and binding hands the item at the position to the
 * holder's bindData. Each change method here edits the list first and then sends the matching
 * insert or full-change notice, so the count RecyclerView sees stays in step with the list.
 */
package cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses make the rows in
 * {@link #onCreateBaseViewHolder(ViewGroup, int)}. {@link #hostView} is the RecyclerView it is
 * attached to.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected Context context;
    protected View hostView;
    /**
     * Starts empty, so getItemCount is 0 until items are set or added; getData and getAllData both
     * return this same list object.
     */
    private List<T> data = new ArrayList<T>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder<T> onCreateBaseViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so data.get finds the
        // item.
        holder.bindData(data.get(position), position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // hostView stays null until the adapter is attached to a RecyclerView.
        hostView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getAllData() {
        return data;
    }

    /** Shows this list; the adapter keeps working on the caller's list. */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        // The new item is last, so its index is size - 1: a list of 3 grows to 4 and position 3 is
        // announced.
        notifyItemInserted(data.size() - 1);
    }

    public void addItem(T item) {
        add(item);
    }

    public void addAll(List<T> items) {
        int start = data.size();
        data.addAll(items);
        // start is the old size, taken before adding: 5 items plus 3 new ones announce positions 5
        // to 7.
        notifyItemRangeInserted(start, items.size());
    }

    /** Inserts the items at position (0 puts older messages on top). */
    public void insertAll(List<T> items, int position) {
        // Items at and after position shift down by items.size(); a position below 0 or above the
        // size makes List.addAll throw before any notice is sent.
        data.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
    }

    public void addItems(List<T> items, int position) {
        insertAll(items, position);
    }
}
