// Stand-in for CheckboxImageView of the NetEase IM UI kit bundled with the Qiyu customer-service SDK (com.qiyukf.nim.uikit), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.nim.uikit.common.media.picker.activity;

import android.content.Context;
import android.util.AttributeSet;

public class CheckboxImageView extends android.widget.ImageView {

    public CheckboxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
