package com.wellaren.piceditlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The picture editor's row of pen colours (IMGColorRadio); one is checked at a time.
 */
public class IMGColorGroup extends RadioGroup {

    /**
     * Only the layout constructor exists, so the group is made from XML.
     */
    public IMGColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
