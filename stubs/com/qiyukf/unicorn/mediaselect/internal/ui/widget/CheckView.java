// Stand-in for CheckView of the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.unicorn.mediaselect.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CheckView extends android.view.View {

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
