// Stand-in for EmoticonPickerView of the NetEase IM UI kit bundled with the Qiyu customer-service SDK (com.qiyukf.nim.uikit), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.nim.uikit.session.emoji;

import android.content.Context;
import android.util.AttributeSet;

public class EmoticonPickerView extends android.widget.LinearLayout {

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
