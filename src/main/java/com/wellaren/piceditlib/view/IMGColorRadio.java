package com.wellaren.piceditlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * One colour of the picture editor's pen colours, a radio button of IMGColorGroup.
 */
public class IMGColorRadio extends RadioButton {

    /**
     * Only the layout constructor exists, so the button is made from XML.
     */
    public IMGColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
