// Stand-in for TagFlowLayout of the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.unicorn.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends android.view.ViewGroup {

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Children are never given a position, so none of them show.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
