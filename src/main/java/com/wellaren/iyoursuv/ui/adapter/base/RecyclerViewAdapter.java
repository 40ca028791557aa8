/*
 * Backs a RecyclerView adapter with a list of items and can be wrapped by a
 * HeaderAndFooterAdapter. The wrapper is created on first use by getHeaderAndFooterAdapter,
 * addHeaderView, addFooterView or refreshFooter. Once it exists, every notify helper sends the
 * event to the wrapper instead of to this adapter, adding the header count to each position,
 * because the wrapper's positions include headers first. Mutating methods call these helpers
 * rather than the plain RecyclerView notify methods so the shift is applied.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapter<M, VH extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<VH> {

    public interface OnItemClickedListener<M> {
        void onItemClick(M item);
    }

    public String tag;
    public GlideRequests glideRequests;
    public OnItemClickedListener<M> onItemClickedListener;
    public List<M> items = new ArrayList<>();
    /**
     * Null until first needed. After that, all notifications go through it.
     */
    public HeaderAndFooterAdapter headerAndFooterAdapter;


    public void setGlideRequests(GlideRequests glideRequests) {
        this.glideRequests = glideRequests;
    }

    /**
     * Replace all contents for old {@link #items}
     */
    public void replaceItems(List<M> newItems) {
        items.clear();
        if (!IYourSuvUtil.isListEmpty(newItems)) {
            items.addAll(newItems);
        }
        notifyDataChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataChanged();
    }

    public List<M> getItems() {
        return items;
    }

    /**
     * only when var 'headerAndFooterAdapter" initialized
     */
    public int getFooterCount() {
        // Returns 0 while no wrapper exists, even though footers can only be added through the
        // wrapper.
        return headerAndFooterAdapter == null ? 0 : headerAndFooterAdapter.getFooterCount();
    }

    /**
     * Builds the wrapper around this adapter on first call and returns the same instance
     * afterward.
     */
    public HeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (headerAndFooterAdapter == null) {
            synchronized (this) {
                if (headerAndFooterAdapter == null) {
                    headerAndFooterAdapter = new HeaderAndFooterAdapter(this);
                }
            }
        }
        return headerAndFooterAdapter;
    }

    /**
     * only when var 'headerAndFooterAdapter" initialized
     */
    public int getHeaderCount() {
        return headerAndFooterAdapter == null ? 0 : headerAndFooterAdapter.getHeaderCount();
    }

    public M getItem(int position) {
        if (items == null || position < 0 || items.size() <= position) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public OnItemClickedListener<M> getOnItemClickedListener() {
        return onItemClickedListener;
    }

    @NonNull
    public GlideRequests getGlideRequests() {
        if (null == glideRequests) {
            throw new IllegalArgumentException("RequestManager can not be null in RecyclerViewAdapter");
        }
        return glideRequests;
    }

    public String getTag() {
        return tag;
    }

    public boolean isEmpty() {
        return items == null || items.size() <= 0;
    }

    // 添加数据
    public void addItem(M note) {
        if (note == null) {
            return;
        }
        items.add(note);
        notifyDataChanged();
    }

    public void addItemAt(M note, int position) {
        // A position equal to size appends to the end. A larger position or a null item is
        // ignored. A negative position passes this check and makes List.add throw.
        if (note != null && items.size() >= position) {
            items.add(position, note);
            notifyDataChanged();
        }
    }

    public void setOnItemClickedListener(OnItemClickedListener<M> onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    /**
     * 通知所有item改变
     */
    public void notifyAllItemsChanged(){
        // Refreshes every content row through notifyItemsChanged, so the header offset applies.
        // Exceptions are printed, not rethrown.
        try {
            notifyItemsChanged(0, getItemCount());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * onBindViewHolder() 执行后，使用此方法重新刷新该item
     * @param position 需要刷新的item的位置
     */
    public final void notifyItemChangedAt(int position){
        if(headerAndFooterAdapter==null) {
            notifyItemChanged(position);
        }else{
            // Shifts past the headers. For example, with 2 headers, item position 3 is wrapper
            // position 5.
            headerAndFooterAdapter.notifyItemChanged(headerAndFooterAdapter.getHeaderCount()+position);
        }
    }

    public void refreshFooter(){
        // This refreshes footer views of the wrapper, creating the wrapper if it does not exist yet.
        HeaderAndFooterAdapter adapter = getHeaderAndFooterAdapter();
        // Footers start after all headers and items. For example, with 1 header and 10 items, the
        // range starts at 11 and spans the footer count.
        adapter.notifyItemRangeChanged(adapter.getHeaderCount() + getItemCount(), adapter.getFooterCount());
    }

    /**
     * onBindViewHolder() 执行后，使用此方法重新刷新该item
     * @param position 需要刷新的item的位置
     * @param itemCount  item个数
     */
    public void notifyItemsChanged(int position, int itemCount){
        if(headerAndFooterAdapter==null) {
            notifyItemRangeChanged(position, itemCount);
        }else{
            headerAndFooterAdapter.notifyItemRangeChanged(headerAndFooterAdapter.getHeaderCount() + position, itemCount);
        }
    }

    /**
     * 通知从position开始插入了itemCount个item
     * @param position startPostiton
     * @param itemCount  item个数
     */
    public final void notifyItemsInserted(int position, int itemCount){
        if(headerAndFooterAdapter==null) {
            notifyItemRangeInserted(position, itemCount);
        }else{
            headerAndFooterAdapter.notifyItemRangeInserted(headerAndFooterAdapter.getHeaderCount() + position, itemCount);
        }
    }

    /**
     * A full refresh is routed to the wrapper when one exists, so its header and footer rows
     * refresh too.
     */
    public final void notifyDataChanged(){
        if(headerAndFooterAdapter==null) {
            notifyDataSetChanged();
        }else{
            headerAndFooterAdapter.notifyDataSetChanged();
        }
    }


    public void addItems(List<M> newItems) {
        if (!IYourSuvUtil.isListEmpty(newItems)) {
            // The start position is captured before adding, so the inserted range begins at the
            // old size. For example, 5 items plus 3 new ones gives notifyItemsInserted(5, 3).
            int positionStart = items.size();
            items.addAll(items.size(), newItems);
            notifyItemsInserted(positionStart, newItems.size());
        }
    }

    /**
     * Calling this switches all later notifications to the wrapper.
     */
    public void addHeaderView(View headerView) {
        HeaderAndFooterAdapter adapter = getHeaderAndFooterAdapter();
        adapter.addHeaderView(headerView);
    }

    public void addFooterView(View footerView) {
        HeaderAndFooterAdapter adapter = getHeaderAndFooterAdapter();
        adapter.addFooterView(footerView);
    }

}
