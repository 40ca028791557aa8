/*
 * A pickable entry: its id becomes the parent id of the next request, and its name is shown.
 */
package com.wellaren.iyoursuv.ui.customview.address.widget.three;

public interface ISelectAble {
    int getId();
    String getName();
}
