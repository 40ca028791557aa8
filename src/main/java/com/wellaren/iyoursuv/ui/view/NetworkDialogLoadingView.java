/*
 * Adds a networkError callback to the loading-dialog request inherited from DialogLoadingView.
 */
package com.wellaren.iyoursuv.ui.view;

public interface NetworkDialogLoadingView extends DialogLoadingView {
    void networkError();
}
