/*
 * Network view contract that also lets a presenter show short or long toast messages.
 */
package com.wellaren.iyoursuv.ui.view;

public interface NetworkToastView extends NetworkView{

    void showToast(CharSequence msg);

    void showLongToast(CharSequence msg);
}
