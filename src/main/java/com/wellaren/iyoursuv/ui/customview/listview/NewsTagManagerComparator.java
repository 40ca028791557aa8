package com.wellaren.iyoursuv.ui.customview.listview;

import com.wellaren.iyoursuv.model.bean.NewsTagManagerBean;

import java.util.Comparator;

/**
 * Orders news channels by their sort number, smallest first.
 */
public class NewsTagManagerComparator implements Comparator<NewsTagManagerBean> {

    @Override
    public int compare(NewsTagManagerBean o1, NewsTagManagerBean o2) {
        return Integer.compare(o1.getSortNum(), o2.getSortNum());
    }
}
