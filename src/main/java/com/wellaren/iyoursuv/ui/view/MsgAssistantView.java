/*
 * Adds to UnreadView one method, which shows system notices wrapped in a CommonListResult of
 * SystemNoticeBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;

public interface MsgAssistantView extends UnreadView {

	void showSystemNotices(final CommonListResult<SystemNoticeBean> noticeBeanCommonListResult);
}
