// Stand-in for PullableListView of the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.unicorn.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

public class PullableListView extends android.widget.ListView {

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
