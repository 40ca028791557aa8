/*
 * Binds PostThemeNoticeBean items through DisTopicNoticeBannerAdapter to the auto-scrolling
 * RecyclerView banner, adding only constructors; data loading, scrolling and auto-play all come
 * from AutoRVBanner and its base.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaren.iyoursuv.model.bean.PostThemeNoticeBean;
import com.wellaren.iyoursuv.ui.adapter.DisTopicNoticeBannerAdapter;

public class DisTopicNoticeAutoBanner extends AutoRVBanner<
        PostThemeNoticeBean, DisTopicNoticeBannerAdapter.ViewHolder, DisTopicNoticeBannerAdapter> {
    public DisTopicNoticeAutoBanner(Context context) {
        super(context);
    }

    public DisTopicNoticeAutoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisTopicNoticeAutoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
