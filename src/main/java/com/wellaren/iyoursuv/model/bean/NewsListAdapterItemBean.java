/*
 * Groups news entries for one row of a list adapter. mItemType selects the one-column or
 * two-column layout, and mNewsBeanListItem holds that row's NewsBean entries.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻资讯-列表每个ITEM信息
 */
public class NewsListAdapterItemBean {
    public final static int TYPE_TWO_COLS             = 2;
    public final static int TYPE_ONE_COL              = 1;

    private int mItemType                             = TYPE_TWO_COLS; // default value
    /**
     * The list field is package-private and starts empty; setNewsBeanListItem swaps the reference
     * rather than copying the list.
     */
    List<NewsBean> mNewsBeanListItem                  = new ArrayList<NewsBean>();

    public int getItemType() {
        return mItemType;
    }

    public List<NewsBean> getNewsBeanListItem() {
        return mNewsBeanListItem;
    }

    public void setItemType(int mItemType) {
        this.mItemType = mItemType;
    }

    public void setNewsBeanListItem(List<NewsBean> mNewsBeanListItem) {
        this.mNewsBeanListItem = mNewsBeanListItem;
    }

}
