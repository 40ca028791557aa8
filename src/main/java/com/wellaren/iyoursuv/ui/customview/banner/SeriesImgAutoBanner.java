/*
 * Specializes AutoRVBanner for String items shown through SeriesImgBannerAdapter and its
 * ViewHolder. It adds no behaviour: each constructor hands its arguments unchanged to the matching
 * superclass constructor.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaren.iyoursuv.ui.adapter.SeriesImgBannerAdapter;

public class SeriesImgAutoBanner extends AutoRVBanner<String, SeriesImgBannerAdapter.ViewHolder,
        SeriesImgBannerAdapter> {

    public SeriesImgAutoBanner(Context context) {
        super(context);
    }

    public SeriesImgAutoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeriesImgAutoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
