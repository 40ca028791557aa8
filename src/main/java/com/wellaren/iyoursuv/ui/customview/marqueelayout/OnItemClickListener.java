/*
 * Callback that receives both the clicked view and the item of type T behind it.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.view.View;

public interface OnItemClickListener<T> {
    void onClick(View view, T item);
}
