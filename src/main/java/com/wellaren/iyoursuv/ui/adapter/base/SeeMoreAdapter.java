/*
 * Shows a list of items followed by one trailing "see more" cell and reacts as that cell scrolls
 * into view. On release, the RecyclerView scrolls the cell back out of view when it is on screen.
 * When scrolling settles after a drag or fling, the cell is also scrolled out, and loadMore runs
 * if more than three quarters of its width was visible. While scrolling, the cell's icon rotates
 * in proportion to how much of it is visible. Subclasses supply content view types, creation and
 * binding, and listeners are attached when the see-more holder is created.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SeeMoreAdapter<T> extends RecyclerView.Adapter {

    /**
     * View type 0 is reserved for the see-more cell, and 1 is the fallback for content rows.
     */
    public int seeMoreViewType = 0;
    public int defaultViewType = 1;
    public List<T> items = new ArrayList<>();
    public Rect visibleRect;
    public Context context;
    public boolean touchReleased;
    public boolean expandReady = true;
    public RecyclerView recyclerView;
    /**
     * Reused buffer for getLocationOnScreen, holding x at index 0 and y at index 1.
     */
    public int[] location;

    public SeeMoreAdapter(Context context){
        visibleRect = new Rect();
        location = new int[2];
        this.context = context;
    }

    /**
     * Keeps the given list reference and sends no notification. The caller must notify the adapter
     * itself.
     */
    public void setItems(List<T> items){
        this.items = items;
    }

    public abstract void loadMore();

    /**
     * Checks only the screen x coordinate. A cell whose left edge is at 0 or further left counts
     * as off screen.
     */
    public boolean isOnScreen(View itemView){
        itemView.getLocationOnScreen(location);
        return location[0]>0;
    }

    @Override public int getItemViewType(int position) {
        // getItemCount is items.size() + 1, so the last position is always the see-more cell. An
        // empty list shows only that cell.
        if(position==getItemCount()-1){
            return seeMoreViewType;
        }
        int type = getContentItemViewType(position);
        // A subclass type of 0 would collide with seeMoreViewType, so 0 is mapped to
        // defaultViewType.
        if(type!=0){
            return type;
        }
        return defaultViewType;
    }

    public abstract int getContentItemViewType(int position);

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The see-more cell has no data to bind.
        if(type==seeMoreViewType){
            SeeMoreViewHolder seeMoreViewHolder = (SeeMoreViewHolder) holder;
        }else{
            bindContentViewHolder(holder, position);
        }
    }

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
            int viewType) {
        // Assumes the parent is the RecyclerView itself. It is stored for the listeners and for
        // smoothScrollOut.
        recyclerView = ((RecyclerView) parent);
        if(viewType==seeMoreViewType){
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.see_more, parent, false);
            final SeeMoreViewHolder viewHolder = new SeeMoreViewHolder(view);
            // Each new see-more holder replaces the RecyclerView's touch listener but adds another
            // scroll listener.
            attachListeners(viewHolder);
            return viewHolder;
        }
        return createContentViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return items.size()+1;
    }

    public boolean isMostlyVisible(View itemView) {
        itemView.getLocalVisibleRect(visibleRect);
        // Uses integer math. For a 200px wide cell the threshold is 150, so 151 visible pixels
        // count as mostly visible.
        return visibleRect.width() > itemView.getWidth()*3/4;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachListeners(final SeeMoreViewHolder holder) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Any action other than ACTION_UP marks the touch as ongoing. Returning false lets
                // the RecyclerView still handle the event.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    touchReleased = false;
                } else {
                    touchReleased = true;
                    if (isOnScreen(holder.itemView)) {
                        holder.smoothScrollOut();
                    }
                }
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                    int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling goes idle, expandReady is set only if the preceding state was
                // dragging or settling. Clearing it here keeps a later idle event from firing
                // loadMore again until the user scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && expandReady) {
                    if (isOnScreen(holder.itemView)) {
                        holder.smoothScrollOut();
                        expandReady = false;
                        boolean isMostlyVisible = isMostlyVisible( holder.itemView);
                        if (isMostlyVisible) {
                            loadMore();
                        }
                        touchReleased = true;
                        return;
                    }
                }
                // Dragging or settling re-arms expandReady. Any other state, including an idle
                // event that did not trigger, disarms it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    expandReady = true;
                    touchReleased = false;
                } else {
                    expandReady = false;
                    touchReleased = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                holder.itemView.getLocalVisibleRect(visibleRect);
                if(!isOnScreen(holder.itemView)){
                    return;
                }

                // Integer math before conversion to float. For example, 100 visible pixels of a
                // 200px cell gives 180 * 100 / 200 = 90 degrees, and a fully visible cell gives
                // 180.
                final float rotation = 180*visibleRect.width() / holder.itemView.getWidth();
                // Uses the same three-quarter threshold as isMostlyVisible.
                if (visibleRect.width() <= holder.itemView.getWidth() * 3 / 4) {
                    holder.setIconRotation(rotation);
                    holder.setExpanded(false);
                } else {
                    holder.setIconRotation(rotation);
                    holder.setExpanded(true);
                }
            }
        });
    }

    /**
     * An inner class, so it can reach the outer adapter's recyclerView in smoothScrollOut.
     */
    public class SeeMoreViewHolder extends RecyclerView.ViewHolder {
        public Rect visibleRect;
        public ImageView icon;
        public DecelerateInterpolator interpolator;
        public SeeMoreViewHolder(View itemView) {
            super(itemView);

            visibleRect = new Rect();
            icon = (ImageView) itemView.findViewById(R.id.icon);
            TextView title = (TextView) itemView.findViewById(R.id.title);

            interpolator = new DecelerateInterpolator();
        }

        public void setIconRotation(float rotation){
            icon.setRotation(rotation);
        }

        public void setExpanded(boolean isExpanded){
        }

        /**
         * Scrolls back toward the start by the cell's currently visible width, with deceleration,
         * so the visible part of the cell moves off screen.
         */
        public void smoothScrollOut() {
            itemView.getLocalVisibleRect(visibleRect);
            recyclerView.smoothScrollBy(-visibleRect.width(), 0,interpolator);
        }

    }
}
