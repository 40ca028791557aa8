/*
 * Keeps item views taken off a wheel's layout for reuse, in one pool for real adapter items and
 * one for the empty slots a non-cyclic wheel shows past either end. recycleItems removes children
 * outside a range and files each through recycleView; getItem and getEmptyItem hand them back
 * oldest first. Both pools are created on first use and are null until then.
 */
package com.wellaren.library.view.addressselector;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycle {
    public WheelView wheel;
    // Cached items
    public List<View> itemsRecycle;
    // Cached empty items
    public List<View> emptyItems;
    /**
     * Returns the list it added to, creating it when null, so callers must store the result back
     * into their field.
     */
    public final List<View> addView(View view, List<View> cache){
        if(cache ==null){
            cache =new LinkedList<View>();
        }
        cache.add(view);
        return cache;
    }
    public final View getCachedView(List<View> cache){
        if(cache !=null && cache.size()>0){
            View view = cache.get(0);
            cache.remove(0);
            return view;
        }
        return null;
    }
    // cached view logic
    public final void recycleView(View view,int index){
        int count =wheel.getViewAdapter().getItemsCount();
        // Out-of-range indexes count as empty slots only on a non-cyclic wheel; a cyclic wheel
        // files every index as a real item.
        if((index<0 || index >=count) && !wheel.isCyclic()){
            emptyItems=addView(view, emptyItems);
        }else {
            while (index<0) {
                index=count+index;
            }
            int modelIndex = index%count;
            itemsRecycle=addView(view, itemsRecycle);
        }
    }

    public WheelRecycle(WheelView wheel){
        this.wheel=wheel;
    }

    /**
     * Recycles items outside the range from specified layout.
     * Returns the new index of the first item.
     **/
    public int recycleItems(LinearLayout layout, int first, ItemsRange range){
        int index =first;
        // i advances only when a child is kept, because removeViewAt shifts later children down
        // into slot i; index advances every pass as the adapter index of the child just examined.
        for(int i=0;i<layout.getChildCount();){
            if(!range.contains(index)){
                recycleView(layout.getChildAt(i),index);
                layout.removeViewAt(i);
                // first moves only while leading children go: first 3, children 3 to 6 and a range
                // starting at 5 remove 3 and 4 at slot 0 and return 5.
                if(i==0){
                    first++;
                }
            }else {
                //go to next item
                i++;
            }
            //next widget's index
            index++;
        }
        return first;
    }

    /**
     * Gets item from cache ;
     */
    public View getItem(){
        return getCachedView(itemsRecycle);
    }
    /**
     * Gets empty item from cache.
     */
    public View getEmptyItem(){
        return getCachedView(emptyItems);
    }


    /**
     * Clears all views.
     */
    public void clearAll(){
        if(emptyItems !=null){
            emptyItems.clear();
        }
        if(itemsRecycle !=null){
            itemsRecycle.clear();
        }
    }
}
