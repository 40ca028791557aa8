// Stand-in for MultiTouchZoomableImageView of the NetEase IM UI kit bundled with the Qiyu customer-service SDK (com.qiyukf.nim.uikit), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class MultiTouchZoomableImageView extends android.widget.ImageView {

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
