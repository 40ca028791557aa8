/*
 * Adds to UnreadView one method, which shows a CommonListResult of MsgFavorBean together with a
 * msgType string.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.MsgFavorBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface MsgFavorView extends UnreadView {

	void showFavorMessages(final CommonListResult<MsgFavorBean> result, final String msgType);
}
