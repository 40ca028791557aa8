// Stand-in for StylableTextView of the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.unicorn.widget;

import android.content.Context;
import android.util.AttributeSet;

public class StylableTextView extends android.widget.TextView {

    public StylableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
