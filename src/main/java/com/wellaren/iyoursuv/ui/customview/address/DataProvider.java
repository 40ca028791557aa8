package com.wellaren.iyoursuv.ui.customview.address;

import com.wellaren.iyoursuv.ui.customview.address.widget.three.ISelectAble;

import java.util.List;

/**
 * Supplies the items for one level of the selector, given the id chosen at the level above.
 */
public interface DataProvider {

    /**
     * For level 0, parentId is ignored by the built-in provider.
     */
    void requestData(int level, int parentId, DataReceiver receiver);

    /**
     * Delivers the items for the requested level; an empty list means that level has no data.
     */
    interface DataReceiver {
        void onDataReceived(List<ISelectAble> items);
    }
}
