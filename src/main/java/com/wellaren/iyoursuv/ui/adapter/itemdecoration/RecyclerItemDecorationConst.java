/*
 * Integer codes for the layout modes of a recycler item decoration, with -1 meaning unknown.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

public final class RecyclerItemDecorationConst {

    public static final int MODE_UNKNOWN = -1;

    public static final int MODE_HORIZONTAL = 0;

    public static final int MODE_VERTICAL = 1;

    public static final int MODE_GRID = 2;
}
