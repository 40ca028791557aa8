/*
 * Infers a ListView's scroll direction by comparing the first visible position and its first
 * child's top offset with the values kept from the last decided call. Each call returns SCROLL_UP
 * when the list has moved toward later rows, SCROLL_DOWN when it has moved toward the start, or
 * DETECT_CANCEL when no decision is made.
 */
package com.wellaren.iyoursuv.ui.customview.listview;

import android.view.View;
import android.widget.ListView;

public class ScrollDirectionDetector {
    private ListView mListView;
    private int mFirstVisibleItemTop;
    private int mFirstVisibleItem;

    public static final int DETECT_CANCEL = 0;
    public static final int SCROLL_UP = 1;
    public static final int SCROLL_DOWN = 2;

    public ScrollDirectionDetector(ListView listView){
        this.mListView =listView;
    }

    public int detectDirection(int firstVisibleItem){
        boolean direction = false;

        View view = mListView.getChildAt(0);
        // With no child laid out there is nothing to measure, so the stored state stays untouched.
        if(view ==null){
            return DETECT_CANCEL;
        }

        int top = view.getTop();

        // Resting at the very top of the list always reports SCROLL_DOWN.
        if(firstVisibleItem ==0 && top == 0 ){
            direction = false;
        }else if(firstVisibleItem == mFirstVisibleItem){
            // A move of under 100 px returns early without saving state, so small moves add up
            // against the last saved top. Example: saved -20, then -90 (diff 70) cancels; then
            // -130 (diff 110, top fell) gives SCROLL_UP.
            if(Math.abs(top - mFirstVisibleItemTop) <100){
                return DETECT_CANCEL;
            }

            if(top > mFirstVisibleItemTop){
                direction = false;
            } else{
                direction = true;
            }
        }else if(firstVisibleItem < mFirstVisibleItem){
            direction = false;
        }else{
            direction = true;
        }

        // State is saved only once a direction is decided; it starts at position 0 with top 0.
        mFirstVisibleItem = firstVisibleItem;
        mFirstVisibleItemTop =top;

        return direction? SCROLL_UP :SCROLL_DOWN;
    }
}
