/*
 * Backs a RecyclerView adapter with a list of items and holds optional click listeners and a Glide
 * request manager for subclasses. Every method that changes the list ends with
 * notifyDataSetChanged, so the whole list rebinds after each change, with no per-item animations.
 * The list object itself is never replaced, and getItems returns that same live instance.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerBaseAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickedListener<M> {
        void onItemClick(M item);
    }

    public interface OnItemPositionClickListener {
        void onPositionClick(int position);
    }

    public String tag;
    /**
     * Mutated in place by every add, remove and replace method.
     */
    public List<M> items = new ArrayList<>();
    public OnItemClickedListener<M> onItemClickedListener;
    public OnItemPositionClickListener onItemPositionClickListener;
    public GlideRequests glideRequests;

    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    /**
     * Call this method to remove item if need to remove item.
     */
    public void removeItem(M item){
        // indexOf returns -1 for an item not in the list; such a call is ignored.
        int index = items.indexOf(item);
        if (index < 0) {
            return;
        }
        removeItemAt(index);
    }

    /**
     * Replace all contents for old {@link #items}
     */
    public void replaceItems(List<M> newItems) {
        // The list is cleared first, so a null or empty newItems leaves the adapter empty but
        // still triggers a refresh.
        items.clear();
        if (!IYourSuvUtil.isListEmpty(newItems)) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<M> getItems(){
        return items;
    }

    public OnItemPositionClickListener getOnItemPositionClickListener() {
        return onItemPositionClickListener;
    }

    public OnItemClickedListener<M> getOnItemClickedListener() {
        return onItemClickedListener;
    }

    /**
     * Throws unless setGlideRequests was called earlier. Subclasses must supply it before loading
     * any images.
     */
    @NonNull
    public GlideRequests getGlideRequests() {
        if (null == glideRequests) {
            throw new IllegalArgumentException("RequestManager can not be null in RecyclerViewAdapter");
        }
        return glideRequests;
    }

    /**
     * Out-of-range positions return null instead of throwing, which lets callers probe positions
     * safely.
     */
    public M getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public String getTag() {
        return tag;
    }

    public boolean isEmpty() {
        return items.size() <= 0;
    }

    /**
     * Append items at the end of {@link #items}
     */
    public void addItems(List<M> newItems) {
        // A null or empty list is ignored, and no refresh is sent.
        if (!IYourSuvUtil.isListEmpty(newItems)) {
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    /**
     * Remove items if contains items in arguments
     */
    public void removeItems(List<M> itemsToRemove){
        if (itemsToRemove != null) {
            // removeAll drops every element equal to any given item. The refresh is sent even if
            // nothing matched.
            items.removeAll(itemsToRemove);
            notifyDataSetChanged();
        }
    }

    // 添加数据
    public void addItem(M note){
        // Null items are ignored.
        if(note ==null){
            return;
        }
        items.add(note);
        notifyDataSetChanged();
    }

    public void removeItemAt(int position) {
        // Uses List.remove(int), so a position outside 0..size-1 throws IndexOutOfBoundsException.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickedListener(OnItemClickedListener<M> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    public void setOnItemPositionClickListener(OnItemPositionClickListener onPositionClickListener) {
        this.onItemPositionClickListener = onPositionClickListener;
    }

    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }
}
