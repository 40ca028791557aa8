// Stand-in for ViewPagerFixed of the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPagerFixed extends androidx.viewpager.widget.ViewPager {

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
