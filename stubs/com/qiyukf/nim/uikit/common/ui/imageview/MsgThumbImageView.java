// Stand-in for MsgThumbImageView of the NetEase IM UI kit bundled with the Qiyu customer-service SDK (com.qiyukf.nim.uikit), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

public class MsgThumbImageView extends android.widget.ImageView {

    public MsgThumbImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
