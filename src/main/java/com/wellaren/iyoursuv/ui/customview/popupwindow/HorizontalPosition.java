/*
 * Groups int codes for horizontal placement; source retention means the annotation is dropped at
 * compile time.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HorizontalPosition {

    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;

    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
