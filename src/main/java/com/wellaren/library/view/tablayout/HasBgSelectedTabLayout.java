package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The style-selected tab strip whose selected tab sits on a background (the indicator drawn
 * behind the tab), as set by the layout's attributes.
 */
public class HasBgSelectedTabLayout extends StyleSelectedTabLayout {

    /**
     * The only constructor takes the layout attributes, so this view is built by inflation from
     * XML.
     */
    public HasBgSelectedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
