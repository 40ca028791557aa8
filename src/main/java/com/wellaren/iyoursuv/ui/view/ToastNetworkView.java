/*
 * Adds a single text toast callback to NetworkView.
 */
package com.wellaren.iyoursuv.ui.view;

public interface ToastNetworkView extends NetworkView {
    void showToast(CharSequence message);
}
