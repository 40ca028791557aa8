/*
 * Specializes AutoRVBanner for Integer items shown through MeEntrancesBannerAdapter and its
 * ViewHolder. It adds no behaviour of its own: each of its three constructors passes its arguments
 * unchanged to the matching superclass constructor.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaren.iyoursuv.ui.adapter.MeEntrancesBannerAdapter;

public class MeEntrancesAutoBanner extends AutoRVBanner<Integer, MeEntrancesBannerAdapter.ViewHolder,
        MeEntrancesBannerAdapter> {

    public MeEntrancesAutoBanner(Context context) {
        super(context);
    }

    public MeEntrancesAutoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeEntrancesAutoBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
