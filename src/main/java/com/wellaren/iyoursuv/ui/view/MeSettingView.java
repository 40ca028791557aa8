/*
 * Settings view built on NetworkToastView, showing an int cache size, the push switch state and a
 * message.
 */
package com.wellaren.iyoursuv.ui.view;

public interface MeSettingView extends NetworkToastView {
    void showCacheSize(int cacheSize);

    void showPushSwitch(boolean isOpen);

    void showSettingMessage(String msg);
}
