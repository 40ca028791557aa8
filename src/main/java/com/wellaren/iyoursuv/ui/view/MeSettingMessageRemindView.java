/*
 * Adds to NetworkStateMvpView one method, which shows a PrivateSettingBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.PrivateSettingBean;

public interface MeSettingMessageRemindView extends NetworkStateMvpView {
	void showPrivateSetting(final PrivateSettingBean privateSettingBean);
}
