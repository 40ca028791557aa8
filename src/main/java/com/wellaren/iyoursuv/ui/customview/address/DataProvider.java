/*
 * Supplies the items of one selection level for a parent id, returning them through a receiver
 * callback.
 */
package com.wellaren.iyoursuv.ui.customview.address;

import java.util.List;

public interface DataProvider<T> {

    void requestData(int level, int parentId, DataReceiver<T> receiver);

    interface DataReceiver<T> {
        void onDataReceived(List<T> items);
    }
}
