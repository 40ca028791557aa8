/*
 * Opens the detail page of the row's user on a click, using the adapter's context and the uid
 * captured when the row was built.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.TopBean;

class QATopAdapterUserIconClickListener implements View.OnClickListener {

	final QATopAdapter mAdapter;
	private TopBean mTopBean;

	QATopAdapterUserIconClickListener(QATopAdapter adapter, TopBean mTopBean) {
		this.mAdapter = adapter;
		this.mTopBean = mTopBean;
	}

	@Override
	public void onClick(View v) {
		new Navigator().goUserDetail(mAdapter.mContext, mTopBean.getUid());
	}

}
