/*
 * MVP view for push subscription settings that shows the current setting, is told when a setting
 * changes, and toggles a loading dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.SubscribeSettingBean;

public interface ContentPushSettingView extends MvpView {

    void showSubscribeSetting(SubscribeSettingBean subscribeSettingBean);

    void onSettingChanged();

    void showLoadingDialog();

    void hideLoadingDialog();
}
