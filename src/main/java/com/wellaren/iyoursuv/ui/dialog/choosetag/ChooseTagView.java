package com.wellaren.iyoursuv.ui.dialog.choosetag;

import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;

/**
 * Adds the dialog callbacks to the shared tag-chooser view.
 * <p>
 * The label results and the chosen-tag list callbacks are used by the post editors' tag dialog
 * (AddPostChooseTagDialog); a chooser that only takes a tap from the prefecture list
 * (AllCarFriendGroupActivity) leaves them empty.
 */
public interface ChooseTagView extends CommonChooseTagView{
    void dismissDialog();

    /**
     * Reports the chosen tag by its parent and child positions.
     */
    void onTagChosen(int parentPos, int childPos, String tagName);

    /** The three root labels (car series, area, subject) arrived. */
    default void getRootLabelListSuccess(GetRootLabelListResult result) {
    }

    /** The labels of one root label arrived. */
    default void getLabelListResultSuccess(GetLabelListResult result) {
    }

    /** The children of a label arrived. */
    default void getLabelListSubResultSuccess(GetLabelListSubResult result) {
    }

    /** The post tag id the editor was opened with (its tag cannot be removed); 0 for none. */
    default int getPostTagIdFrom() {
        return 0;
    }

    /** The clear button of the chosen tag at this position was tapped. */
    default void onChoseTagClearBtnClick(int choseTagPosition) {
    }
}
