/*
 * Turns list scroll callbacks into up and down direction events plus an estimated total scroll
 * offset in pixels. onScroll compares the first visible position and the first child's top with
 * the values saved on the previous call to choose a direction. It then records the first child's
 * height for that position and passes the estimate from computeScrollOffset to onScrolled.
 */
package com.wellaren.iyoursuv.interfaces;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsListViewScrollDetector extends ListOnScrollListenerAdapter {

  public AbsListView listView;
  public int lastFirstVisible;
  public int lastScrollTop;
  /**
   * Pixel change in the first child's top needed before a direction is reported while the first
   * visible position is unchanged; it is 0 unless assigned.
   */
  public int scrollThreshold;
  /**
   * Heights by adapter position; the first height measured for a position is kept and later ones
   * are ignored.
   */
  public Map<Integer, Integer> itemHeights = new HashMap<>();

  public AbsListViewScrollDetector(ListView listView) {
    this.listView = listView;
  }
  
  public abstract void onScrollDown();

  public abstract void onScrollUp();
  
  public abstract void onScrolled(int distanceScrolled);

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // An empty list skips direction tracking, but the offset step below still runs.
    if (totalItemCount != 0) {
      if (isSameFirstVisible(firstVisibleItem)) {
        // only if the first item of listview is not changed
        // same first item
        int newScrollTop = getFirstChildTop();
        // Strict comparison, so with a threshold of 0 any movement reports a direction and an
        // unchanged top reports none.
        if (Math.abs(lastScrollTop - newScrollTop) > scrollThreshold) {
          // if enough scrolled
          if (lastScrollTop > newScrollTop) {
            // scrolling down
            onScrollDown();
          } else {
            // scrolling up
            onScrollUp();
          }
        }
        // update top margin
        lastScrollTop = newScrollTop;
      } else if (firstVisibleItem > lastFirstVisible) {
        // scrolling down
        onScrollDown();
        // update top margin
        lastScrollTop = getFirstChildTop();
        // update first visible item
        lastFirstVisible = firstVisibleItem;
      } else {
        // scrolling up, similar with above
        onScrollUp();
        lastScrollTop = getFirstChildTop();
        lastFirstVisible = firstVisibleItem;
      }
    }

    // 列表上移距离
    if (listView != null && listView.getAdapter() != null) {
      View top = listView.getChildAt(0);
      if (top == null) {
        return;
      }
      if (!itemHeights.containsKey(firstVisibleItem)) {
        itemHeights.put(firstVisibleItem, top.getHeight());
      }
      int scrollY = computeScrollOffset(firstVisibleItem, top);
      onScrolled(scrollY);
    }
  }

  public final int getFirstChildTop() {
    if (listView != null && listView.getChildAt(0) != null) {
      return listView.getChildAt(0).getTop();
    }
    return 0;
  }

  public final boolean isSameFirstVisible(int firstVisibleItem) {
    return firstVisibleItem == lastFirstVisible;
  }


  public final int computeScrollOffset(int firstVisibleItem, View firstView) {
    // 滑了多少,先得到总高度(除去没有看到的),再减去第一项下面的部分
    int height = 0;
    int count = 0;
    for (int i = 0; i <= firstVisibleItem; i++) {
      Integer h = itemHeights.get(i);
      if (null != h) {
        height += h;
        count++;
      }
    }
    if (count == 0) {
      return 0;
    }
    // Positions with no cached height count as the integer average of the cached ones. For
    // example, firstVisibleItem 2 with cached heights 100 and 120 for positions 0 and 2 gives 220
    // + 110 * 1 = 330, and a first-child bottom of 80 leaves 250.
    height = height + height / count * (firstVisibleItem + 1 - count) - firstView.getBottom();
    return height;
  }
}
