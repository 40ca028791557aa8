package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The message badge of a tab: a small text view that shows an unread count or a dot.
 */
public class MsgView extends TextView {

    /**
     * The only constructor; it is the one layout inflation uses.
     */
    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
