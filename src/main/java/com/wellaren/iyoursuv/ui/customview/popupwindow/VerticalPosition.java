/*
 * Groups int codes for vertical placement; source retention means the annotation is dropped at
 * compile time.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerticalPosition {

    int CENTER = 0;
    int ABOVE= 1;
    int BELOW = 2;
    int ALIGN_TOP = 3;
    int ALIGN_BOTTOM = 4;


}
