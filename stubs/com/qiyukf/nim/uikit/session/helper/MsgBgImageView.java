// Stand-in for MsgBgImageView of the NetEase IM UI kit bundled with the Qiyu customer-service SDK (com.qiyukf.nim.uikit), which no registry serves: a plain view, as layouts name it (only the DataView wrappers in dataview/ use it).
package com.qiyukf.nim.uikit.session.helper;

import android.content.Context;
import android.util.AttributeSet;

public class MsgBgImageView extends android.widget.ImageView {

    public MsgBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
