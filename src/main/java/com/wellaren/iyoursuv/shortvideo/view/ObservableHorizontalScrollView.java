/*
 * Adds nothing to HorizontalScrollView; both constructors only pass their arguments to the
 * matching super constructor.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView used by the video editor layouts.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
