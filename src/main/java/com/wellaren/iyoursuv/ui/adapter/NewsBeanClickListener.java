/*
 * Click handler for one news item, built by NewsListAdapter on each bind with that item's data and
 * the image and title views that show it. A click that passes the adapter's quick-click guard
 * opens the detail screen through the adapter's scene transition. When read tracking is on, the
 * click also marks the item read in the shared record, flags the adapter's cache as dirty and
 * recolors the title.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.core.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class NewsBeanClickListener implements View.OnClickListener {

    int aid;
    String imgOrg;
    String imgTumb;
    String title;
    String brief;
    String fromWhere;
    String url;
    long timeGap;

    ImageView imageView;
    TextView textView;
    boolean mIsSetHaveRead;
    final NewsListAdapter adapter;

    /**
     * Leaves every item field at its default, so mIsSetHaveRead is false and a click never touches
     * the read record.
     */
    public NewsBeanClickListener(NewsListAdapter adapter) {
        this.adapter = adapter;
    }

    public NewsBeanClickListener(NewsListAdapter adapter, int id, String fromWhere, long timeTag, String title, String brief,
                                 String imgUrlTumb, String imgUrlOrg, String jumpUrl, ImageView imageView, TextView textView, boolean isSetHaveRead) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.textView = textView;
        this.imgTumb = imgUrlTumb;
        this.imgOrg = imgUrlOrg;
        this.aid = id;
        this.fromWhere = fromWhere;
        this.timeGap = timeTag;
        this.title = title;
        this.url = jumpUrl;
        this.brief = brief;
        this.mIsSetHaveRead = isSetHaveRead;
    }

    @Override
    public void onClick(View view) {
        // Clicks that come sooner than the guard's interval (set to 600 by the adapter) do
        // nothing.
        if (!adapter.mQuickClickGuard.isQuickClick()) {
            adapter.screenTransitAnimByPair(aid, fromWhere, timeGap, title, brief, imgTumb, imgOrg, url,
                    Pair.create(imageView, 2131558919));
            // The isHaveRead check keeps an id from being added twice and stops repeat writes.
            if (mIsSetHaveRead && !adapter.mNewsHaveReadRecordBean.isHaveRead(aid)) {
                adapter.mNewsHaveReadRecordBean.addToList(aid);
                adapter.mIsHaveNewCache = true;
                textView.setTextColor(adapter.mContext.getResources().getColor(2131492913));
            }
        }
    }
}
