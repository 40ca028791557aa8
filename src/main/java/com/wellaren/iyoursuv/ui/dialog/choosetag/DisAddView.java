/*
 * Callbacks that load root labels, a label's children or sub-children, and confirm the chosen tag
 * ids.
 */
package com.wellaren.iyoursuv.ui.dialog.choosetag;

import java.util.List;

public interface DisAddView {
    void getRootLabelList();

    void getLabelList(int labelId);

    void getLabelSubList(int labelId, int subLabelId);

    void onChosenConfirm(List<Integer> tagIdList);
}
