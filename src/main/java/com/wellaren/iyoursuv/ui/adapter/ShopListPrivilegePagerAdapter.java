/*
 * Serves a list of ready-made views as ViewPager pages without creating or caching anything
 * itself. pageViews is set from outside before the pager reads it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class ShopListPrivilegePagerAdapter extends PagerAdapter {
    public List<View> pageViews;

    @Override public int getCount() {
        // An empty list, as judged by IYourSuvUtil.isListEmpty, gives no pages.
        if (IYourSuvUtil.isListEmpty(pageViews)) {
            return 0;
        }
        return pageViews.size();
    }

    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override public void destroyItem(@NonNull ViewGroup container, int position,
                                      @NonNull Object object) {
        // Removes the view at position in pageViews rather than the passed object, so the list
        // must not change while its pages are shown.
        container.removeView(pageViews.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }
}
