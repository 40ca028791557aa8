package com.wellaren.iyoursuv.ui.dialog.choosetag;

/**
 * Adds the dialog callbacks to the shared tag-chooser view.
 */
public interface ChooseTagView extends CommonChooseTagView{
    void dismissDialog();

    /**
     * Reports the chosen tag by its parent and child positions.
     */
    void onTagChosen(int parentPos, int childPos, String tagName);
}
